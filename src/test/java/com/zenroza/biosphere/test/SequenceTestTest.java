/*
 * Tests in-order practice of category 52 against a backend stub. The screen pages questions from
 * topic_order_list and starts at the nowCount-th one. It records answers through
 * topic_order_recode and shows the right answer and comments once a question is answered. Group
 * questions load their parts through group_question_info, and for fill-in parts the user judges
 * their own answer, which is sent through is_fill_correct. Setup logs in, marks the practice guide
 * as seen and stubs an empty comment list, since answering also loads comments.
 */
package com.zenroza.biosphere.test;

import static com.zenroza.biosphere.test.TestAreaSupport.findText;
import static com.zenroza.biosphere.test.TestAreaSupport.request;
import static com.zenroza.biosphere.test.TestAreaSupport.tap;
import static com.zenroza.biosphere.test.TestAreaSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.test.TestOptionAdapter;
import com.zenroza.biosphere.bean.test.TestOptionBean;
import com.zenroza.biosphere.view.test.activity.SequenceTestActivity;
import com.zenroza.biosphere.view.test.activity.TestLibraryDetailActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Practising a category's questions in order. */
@RunWith(RobolectricTestRunner.class)
public class SequenceTestTest {

    /**
     * One page of three questions: single choice 101 (right option 0), multiple choice 102 (right
     * options 0 and 2, sent as "0,2") and fill-in 103 with a text answer. count 3 gives the n/3
     * position labels.
     */
    static final String PAGE = "{\"count\":3,\"page\":1,\"pageSize\":20,\"list\":["
            + "{\"id\":101,\"question_id\":101,\"type\":1,\"is_group\":0,\"problem\":\"细胞的能量工厂是\","
            + "\"answer\":[\"线粒体\",\"核糖体\"],\"right_answer\":\"0\"},"
            + "{\"id\":102,\"question_id\":102,\"type\":2,\"is_group\":0,\"problem\":\"属于真核生物的有\","
            + "\"answer\":[\"酵母\",\"大肠杆菌\",\"水绵\"],\"right_answer\":\"0,2\"},"
            + "{\"id\":103,\"question_id\":103,\"type\":3,\"is_group\":0,\"problem\":\"DNA的中文名是\",\"right_answer\":\"脱氧核糖核酸\"}]}";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = TestAreaSupport.backend();
        TestAreaSupport.login();
        App.sPreferenceProvider.setFinishSequenceTestIntro("1");
        backend.putData("v1/vtest/comment_list", "{\"comment_count\":0,\"collect_status\":0,\"count\":0,\"page\":1,\"pageSize\":10,\"list\":[]}");
    }

    @After
    public void tearDown() {
        TestAreaSupport.logout();
    }

    /** Opens in-order practice of 遗传学 at the given question, as the category's page does. */
    private static Activity open(int nowCount) {
        // nowCount counts from 1: open(2) shows the second question, pager item 1 and label 2/3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SequenceTestActivity.class)
                .putExtra("fCateId", 5).putExtra("sCateId", 52).putExtra("cateName", "遗传学").putExtra("nowCount", nowCount);
        return Robolectric.buildActivity(SequenceTestActivity.class, intent).setup().get();
    }

    @Test
    public void inOrderPractiseStartsFromTheCategoryAndItsFirstEntryGuideClosesOnATap() throws Exception {
        // Clearing the flag lets the guide appear. Closing it must store "1" again.
        App.sPreferenceProvider.setFinishSequenceTestIntro("");
        // now_count 2 is shown by the category page as 做到第2题 and passed on as the nowCount extra.
        backend.putData("v1/vtest/topic_info", "{\"finish_count\":4,\"finish_reel_count\":1,\"now_count\":2,"
                + "\"reel_sum\":2,\"cate\":{\"id\":52,\"f_cate_id\":5,\"name\":\"遗传学\",\"topic_sum\":80,\"topic_brush_sum\":9}}");
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), TestLibraryDetailActivity.class).putExtra("cateId", 52);
        Activity detail = Robolectric.buildActivity(TestLibraryDetailActivity.class, detailIntent).setup().get();
        until(() -> findText(detail.getWindow().getDecorView(), "做到第2题") != null);
        tap(detail.findViewById(R.id.ll_sequence));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(SequenceTestActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("nowCount", -1));

        backend.putData("v1/vtest/topic_order_list", PAGE);
        Activity activity = Robolectric.buildActivity(SequenceTestActivity.class, intent).setup().get();
        String guide = "左右滑动切换题目，点击关闭";
        until(() -> TestAreaSupport.inWindows(guide) != null);
        // The tap goes to the guide text's parent, the view holding it.
        tap((View) TestAreaSupport.inWindows(guide).getParent());
        until(() -> TestAreaSupport.inWindows(guide) == null);
        assertEquals("1", App.sPreferenceProvider.getFinishSequenceTestIntro());
        // Practice opens at the second of three questions, matching nowCount 2.
        until(() -> findText(activity.getWindow().getDecorView(), "2/3") != null);
    }

    @Test
    public void aSingleChoiceIsSentOnTapAndTheRightAnswerShown() throws Exception {
        backend.putData("v1/vtest/topic_order_list", PAGE);
        Activity activity = open(1);
        View root = activity.getWindow().getDecorView();

        StubRequest list = request("v1/vtest/topic_order_list");
        assertEquals("1", list.field("page"));
        assertEquals("52", list.field("s_cate_id"));
        until(() -> findText(root, "线粒体") != null);
        assertNotNull(findText(root, "细胞的能量工厂是（单选）"));
        assertNotNull(findText(root, "1/3"));

        // A single choice needs no submit. The tap alone sends topic_order_recode with type 1,
        // right answer 0 and chosen index 0. Comments then load and the right answer shows as
        // letter A.
        tap(TestAreaSupport.row(root, "线粒体"));

        StubRequest answer = request("v1/vtest/topic_order_recode");
        assertEquals("101", answer.field("question_id"));
        assertEquals("1", answer.field("type"));
        assertEquals("0", answer.field("right_answer"));
        assertEquals("0", answer.field("select_answer"));
        request("v1/vtest/comment_list");
        until(() -> findText(root, "正确答案：A") != null);
    }

    @Test
    public void aMultipleChoiceMissingARightOptionIsMarkedWrong() throws Exception {
        backend.putData("v1/vtest/topic_order_list", PAGE);
        Activity activity = open(2);
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "大肠杆菌") != null);
        // open(2) puts the pager on item 1, the multiple-choice question.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewpager2)).getCurrentItem());

        // 酵母 and 大肠杆菌 are options 0 and 1 against right answer 0,2, so the answer sent as "0,1" is
        // wrong.
        tap(TestAreaSupport.row(root, "酵母"));
        tap(TestAreaSupport.row(root, "大肠杆菌"));
        // The option list and its page are found from an option row, so ll_submit comes from this
        // page and not from a neighbouring page in the pager.
        RecyclerView options = (RecyclerView) TestAreaSupport.row(root, "酵母").getParent();
        View page = (View) options.getParent();
        tap(page.findViewById(R.id.ll_submit));

        StubRequest answer = request("v1/vtest/topic_order_recode");
        assertEquals("102", answer.field("question_id"));
        assertEquals("0,2", answer.field("right_answer"));
        assertEquals("0,1", answer.field("select_answer"));
        TextView mine = page.findViewById(R.id.tv_my_answer);
        assertEquals("我的答案：AB", mine.getText().toString());
        // The chosen letters AB must carry the colour 0xFFEF3D3D in the first foreground span.
        ForegroundColorSpan[] colour = ((Spanned) mine.getText()).getSpans(0, mine.length(), ForegroundColorSpan.class);
        assertEquals(0xFFEF3D3D, colour[0].getForegroundColor());
        java.util.List<TestOptionBean> marked = ((TestOptionAdapter) options.getAdapter()).getData();
        // Option 0, chosen and right, is SELECT_TRUE. Option 1, chosen and wrong, is SELECT_FALSE.
        // Option 2, right but not chosen, is also SELECT_TRUE.
        assertEquals(TestOptionBean.OptionStatus.SELECT_TRUE, marked.get(0).status);
        assertEquals(TestOptionBean.OptionStatus.SELECT_FALSE, marked.get(1).status);
        assertEquals(TestOptionBean.OptionStatus.SELECT_TRUE, marked.get(2).status);
        assertNotNull(findText(page, "正确答案：AC"));
    }

    @Test
    public void aFillInPartOfAGroupQuestionSendsTheTypedAnswerWithTheUsersVerdict() throws Exception {
        // The first entry is group 201, which has no options of its own. open(1) lands on it, and
        // its parts are requested at once.
        backend.putData("v1/vtest/topic_order_list", "{\"count\":3,\"page\":1,\"pageSize\":20,\"list\":["
                + "{\"id\":201,\"question_id\":201,\"type\":0,\"is_group\":1,\"problem\":\"阅读下面关于细胞器的材料\"},"
                + "{\"id\":101,\"question_id\":101,\"type\":1,\"is_group\":0,\"problem\":\"细胞的能量工厂是\","
                + "\"answer\":[\"线粒体\",\"核糖体\"],\"right_answer\":\"0\"},"
                + "{\"id\":103,\"question_id\":103,\"type\":3,\"is_group\":0,\"problem\":\"DNA的中文名是\",\"right_answer\":\"脱氧核糖核酸\"}]}");
        backend.putData("v1/vtest/is_collect", "0");
        backend.putData("v1/vtest/group_question_info", "{\"count\":1,\"list\":[{\"id\":301,\"type\":3,"
                + "\"problem\":\"线粒体的功能是\",\"right_answer\":\"有氧呼吸的主要场所\"}]}");
        Activity activity = open(1);
        View root = activity.getWindow().getDecorView();
        assertEquals("201", request("v1/vtest/group_question_info").field("question_id"));
        // A part's title uses ASCII brackets, (填空), unlike the full-width （填空） of a plain fill-in
        // question.
        until(() -> findText(root, "线粒体的功能是(填空)") != null);

        tap(activity.findViewById(R.id.rtv_my_answer));
        until(() -> TestAreaSupport.inWindows(R.id.eet_answer) != null);
        ((EditText) TestAreaSupport.inWindows(R.id.eet_answer)).setText("为细胞供能");
        tap(TestAreaSupport.inWindows(R.id.tv_save_answer));
        until(() -> findText(root, "为细胞供能") != null);
        // Submitting shows the right answer next to the typed one. rtv_right then sends the user's
        // verdict, is_correct 1, for part 301 with the part's type 3 and the typed answer.
        tap(activity.findViewById(R.id.ll_submit));
        until(() -> findText(root, "有氧呼吸的主要场所") != null);

        tap(activity.findViewById(R.id.rtv_right));
        StubRequest verdict = request("v1/vtest/is_fill_correct");
        assertEquals("3", verdict.field("type"));
        assertEquals("301", verdict.field("question_id"));
        assertEquals("为细胞供能", verdict.field("answer"));
        assertEquals("1", verdict.field("is_correct"));
    }

    @Test
    public void aChoicePartOfAGroupQuestionWithoutARightAnswerIsGradedOnTap() throws Exception {
        backend.putData("v1/vtest/topic_order_list", "{\"count\":1,\"page\":1,\"pageSize\":20,\"list\":["
                + "{\"id\":201,\"question_id\":201,\"type\":0,\"is_group\":1,\"problem\":\"阅读下面关于细胞器的材料\"}]}");
        backend.putData("v1/vtest/is_collect", "0");
        // The choice part lists answers but has no right_answer. A tap still grades it: 我的答案：A
        // appears and the right-answer label has nothing after it.
        backend.putData("v1/vtest/group_question_info", "{\"count\":1,\"list\":[{\"id\":302,\"type\":1,"
                + "\"problem\":\"线粒体中含有\",\"answer\":[\"DNA\",\"叶绿素\"]}]}");
        Activity activity = open(1);
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "叶绿素") != null);

        tap(TestAreaSupport.row(root, "DNA"));
        until(() -> findText(root, "我的答案：A") != null);
        assertNotNull(findText(root, "正确答案："));
    }

    @Test
    public void aFillInAnswerSeenButNotGradedIsSentOnceThoughThePageIsLeftTwice() throws Exception {
        backend.putData("v1/vtest/topic_order_list", PAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SequenceTestActivity.class)
                .putExtra("fCateId", 5).putExtra("sCateId", 52).putExtra("cateName", "遗传学").putExtra("nowCount", 3);
        // The controller is kept so the test can pause and resume the screen, which is when an
        // unjudged fill-in answer is sent.
        ActivityController<SequenceTestActivity> controller = Robolectric.buildActivity(SequenceTestActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        until(() -> findText(root, "DNA的中文名是（填空）") != null);
        View page = (View) findText(root, "DNA的中文名是（填空）").getParent();

        tap(page.findViewById(R.id.rtv_my_answer));
        until(() -> TestAreaSupport.inWindows(R.id.eet_answer) != null);
        ((EditText) TestAreaSupport.inWindows(R.id.eet_answer)).setText("脱氧核糖核酸");
        tap(TestAreaSupport.inWindows(R.id.tv_save_answer));
        until(() -> TestAreaSupport.inWindows(R.id.eet_answer) == null);
        // Submitting shows the right answer and loads comments but leaves the answer unjudged, so
        // nothing is recorded yet.
        tap(page.findViewById(R.id.ll_submit));
        request("v1/vtest/comment_list");

        // Leaving the page sends the typed answer for 103 with is_correct 0.
        controller.pause().resume();
        StubRequest answer = request("v1/vtest/topic_order_recode");
        assertEquals("103", answer.field("question_id"));
        assertEquals("脱氧核糖核酸", answer.field("select_answer"));
        assertEquals("0", answer.field("is_correct"));
        // A second leave must not send it again. With no request to wait for, the loop gives up
        // after 1000 ms of wall-clock time, and the count must still be 1.
        controller.pause().resume();
        long settle = System.currentTimeMillis() + 1000;
        until(() -> backend.requests("v1/vtest/topic_order_recode").size() > 1 || System.currentTimeMillis() > settle);
        assertEquals(1, backend.requests("v1/vtest/topic_order_recode").size());
    }

    @Test
    public void startingAgainAsksTheServerToResetAndReloadsTheFirstPage() throws Exception {
        backend.putData("v1/vtest/topic_order_list", PAGE);
        Activity activity = open(2);
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "2/3") != null);

        // iv_retry opens a dialog offering a jump to the first question or a restart. 重新做题 takes
        // the restart.
        tap(activity.findViewById(R.id.iv_retry));
        until(() -> TestAreaSupport.inWindows("点击跳转到第一题") != null);
        tap(TestAreaSupport.inWindows("重新做题"));
        StubRequest redo = request("v1/vtest/anew_do");
        // way 1 is what in-order practice sends, while the random test sends 2.
        assertEquals("1", redo.field("way"));
        assertEquals("52", redo.field("cate_id"));
        // The restart reloads page 1 and moves the pager back to item 0, showing 1/3.
        until(() -> backend.requests("v1/vtest/topic_order_list").size() == 2 && findText(root, "1/3") != null);
        assertEquals("1", backend.lastRequest("v1/vtest/topic_order_list").field("page"));
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.viewpager2)).getCurrentItem());
    }
}
