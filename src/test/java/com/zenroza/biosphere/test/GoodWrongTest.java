/*
 * Exercises the question-book screens. GoodWrongActivity lists categories, TestListActivity lists
 * a category's questions, and TestListSequenceActivity shows them one at a time. Each test puts
 * category or my_question_list answers on the backend and builds a screen, either from an intent
 * or from the intent the previous screen started. It then checks the requests sent for removing,
 * sharing, uncollecting and loading more. Type 2 is sent for the wrong book and type 1 for the
 * good book. The page and questions helpers give question n the id 7000 + n, so each removal id
 * follows from the question number.
 */
package com.zenroza.biosphere.test;

import static com.zenroza.biosphere.test.TestAreaSupport.findText;
import static com.zenroza.biosphere.test.TestAreaSupport.request;
import static com.zenroza.biosphere.test.TestAreaSupport.tap;
import static com.zenroza.biosphere.test.TestAreaSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.test.activity.GoodWrongActivity;
import com.zenroza.biosphere.view.test.activity.TestListActivity;
import com.zenroza.biosphere.view.test.activity.TestListSequenceActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wrong-question book, its categories, its questions and taking one out. */
@RunWith(RobolectricTestRunner.class)
public class GoodWrongTest {

    /**
     * Kept so each test can put its own answers, replace them partway through and clear the
     * recorded requests.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = TestAreaSupport.backend();
        TestAreaSupport.login();
    }

    @After
    public void tearDown() {
        TestAreaSupport.logout();
    }

    @Test
    public void theWrongBookListsCategoriesAndItsQuestionsCanBeRemoved() throws Exception {
        // One top category holding one sub-category with id 52 and a count of 2, which the row
        // shows as "共2题".
        backend.putData("v1/vtest/my_question_cate_list", "[{\"f_cate_id\":5,\"f_cate_name\":\"生物\",\"list\":["
                + "{\"s_cate_id\":52,\"f_cate_id\":5,\"s_cate_name\":\"遗传学\",\"count\":2}]}]");
        Activity book = Robolectric.buildActivity(GoodWrongActivity.class).setup().get();
        View root = book.getWindow().getDecorView();
        // The wrong book asks for its categories with type 2.
        assertEquals("2", request("v1/vtest/my_question_cate_list").field("type"));
        until(() -> findText(root, "遗传学") != null);
        assertNotNull(findText(root, "共2题"));

        // Tapping the sub-category row opens the question list with s_cate_id 52.
        tap(TestAreaSupport.row(root, "遗传学"));
        Intent listIntent = shadowOf(book).getNextStartedActivity();
        assertEquals(TestListActivity.class.getName(), listIntent.getComponent().getClassName());
        assertEquals(52, listIntent.getIntExtra("s_cate_id", -1));

        backend.putData("v1/vtest/my_question_list", "{\"count\":2,\"page\":1,\"pageSize\":10,\"list\":["
                + "{\"id\":7001,\"question_id\":101,\"type\":1,\"is_group\":0,\"problem\":\"细胞的能量工厂是\",\"answer\":[\"线粒体\",\"核糖体\"],\"right_answer\":\"0\"},"
                + "{\"id\":7002,\"question_id\":102,\"type\":1,\"is_group\":0,\"problem\":\"DNA的单体是\",\"answer\":[\"氨基酸\",\"脱氧核苷酸\"],\"right_answer\":\"1\"}]}");
        // The list is built from the intent the book started, so it uses the extras checked above.
        Activity list = Robolectric.buildActivity(TestListActivity.class, listIntent).setup().get();
        View listRoot = list.getWindow().getDecorView();
        StubRequest questions = request("v1/vtest/my_question_list");
        assertEquals("2", questions.field("type"));
        assertEquals("52", questions.field("cate_id"));
        // Row titles are numbered from 1 and end with the question kind, which is （单选） for type 1.
        until(() -> findText(listRoot, "1、细胞的能量工厂是（单选）") != null);

        // Tapping the row opens the one-at-a-time screen at nowCount 1, and type 2 is carried
        // over.
        tap(TestAreaSupport.row(listRoot, "1、细胞的能量工厂是（单选）"));
        Intent one = shadowOf(list).getNextStartedActivity();
        assertEquals(TestListSequenceActivity.class.getName(), one.getComponent().getClassName());
        assertEquals(1, one.getIntExtra("nowCount", -1));
        assertEquals(2, one.getIntExtra("type", -1));

        // The row's remove button sends the record id 7001 in shift_error, not the question_id
        // 101.
        tap(TestAreaSupport.row(listRoot, "1、细胞的能量工厂是（单选）").findViewById(R.id.rtv_remove));
        assertEquals("7001", request("v1/vtest/shift_error").field("id"));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The row leaves the adapter once the removal is answered, going from 2 rows to 1.
        until(() -> rows.getAdapter().getItemCount() == 1);
        assertNull(findText(listRoot, "1、细胞的能量工厂是（单选）"));
    }

    @Test
    public void practisingTheWrongBookTakesOutTheQuestionOnScreen() throws Exception {
        App.sPreferenceProvider.setFinishSequenceTestIntro("1");
        // Three questions: two single-choice ones, and a type 3 question with no answer options.
        backend.putData("v1/vtest/my_question_list", "{\"count\":3,\"page\":1,\"pageSize\":20,\"list\":["
                + "{\"id\":7001,\"question_id\":101,\"type\":1,\"is_group\":0,\"problem\":\"细胞的能量工厂是\",\"answer\":[\"线粒体\",\"核糖体\"],\"right_answer\":\"0\"},"
                + "{\"id\":7002,\"question_id\":102,\"type\":1,\"is_group\":0,\"problem\":\"DNA的单体是\",\"answer\":[\"氨基酸\",\"脱氧核苷酸\"],\"right_answer\":\"1\"},"
                + "{\"id\":7003,\"question_id\":103,\"type\":3,\"is_group\":0,\"problem\":\"DNA的中文名是\",\"right_answer\":\"脱氧核糖核酸\"}]}");
        // This screen's extras are named fCateId and sCateId, unlike the list's f_cate_id and
        // s_cate_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestListSequenceActivity.class)
                .putExtra("type", 2).putExtra("fCateId", 5).putExtra("sCateId", 52).putExtra("nowCount", 1);
        Activity practice = Robolectric.buildActivity(TestListSequenceActivity.class, intent).setup().get();
        View root = practice.getWindow().getDecorView();
        assertEquals("52", request("v1/vtest/my_question_list").field("cate_id"));
        until(() -> findText(root, "细胞的能量工厂是（单选）") != null);
        // The heading shows that type 2 opened the wrong-book practice.
        assertNotNull(findText(root, "错题刷题"));

        // Removing the question on screen sends its id 7001 and brings the next question into
        // view; the counter reads 1/2 because two questions are left.
        tap(practice.findViewById(R.id.tv_remove));
        assertEquals("7001", request("v1/vtest/shift_error").field("id"));
        until(() -> findText(root, "DNA的单体是（单选）") != null && findText(root, "1/2") != null);
    }

    @Test
    public void aShareCarriesTheQuestionItWasOpenedOn() throws Exception {
        // Two collected good-book questions; their question_ids, 101 and 102, are what the shares
        // must carry.
        backend.putData("v1/vtest/my_question_list", "{\"count\":2,\"page\":1,\"pageSize\":10,\"list\":["
                + "{\"id\":8001,\"question_id\":101,\"type\":1,\"is_group\":0,\"collect_status\":1,\"problem\":\"细胞的能量工厂是\",\"answer\":[\"线粒体\",\"核糖体\"],\"right_answer\":\"0\"},"
                + "{\"id\":8002,\"question_id\":102,\"type\":1,\"is_group\":0,\"collect_status\":1,\"problem\":\"DNA的单体是\",\"answer\":[\"氨基酸\",\"脱氧核苷酸\"],\"right_answer\":\"1\"}]}");
        // The share url answer is a bare JSON string.
        backend.putData("v1/system/share_url", "\"https://share.example/t\"");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestListActivity.class)
                .putExtra("type", 1).putExtra("f_cate_id", 5).putExtra("s_cate_id", 52);
        Activity list = Robolectric.buildActivity(TestListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        until(() -> findText(root, "2、DNA的单体是（单选）") != null);
        // Sharing from row 1 and then copying the link asks for a share url whose source_id is
        // that row's question_id, 101.
        tap(TestAreaSupport.row(root, "1、细胞的能量工厂是（单选）").findViewById(R.id.rtv_share));
        copyLink();
        assertEquals("101", request("v1/system/share_url").field("source_id"));
        // Cleared so the second share's request cannot be mistaken for the first.
        backend.clearRequests();

        // A second share from another row must carry that row's question, 102, and not the one
        // shared first.
        tap(TestAreaSupport.row(root, "2、DNA的单体是（单选）").findViewById(R.id.rtv_share));
        copyLink();

        assertEquals("102", request("v1/system/share_url").field("source_id"));
    }

    @Test
    public void sharingAQuestionToAFriendSendsItsCard() throws Exception {
        // page(1, 1, 1) gives one question, 第1题, with id 7001 and question_id 101.
        backend.putData("v1/vtest/my_question_list", page(1, 1, 1));
        // One friend with user_id 77, whose row appears in the share panel.
        backend.putData("v1/user/user_friend_list", "[{\"id\":1,\"user_id\":77,\"user_name\":\"Cleo\"}]");
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        backend.putData("v1/message/send_message", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestListActivity.class)
                .putExtra("type", 2).putExtra("f_cate_id", 5).putExtra("s_cate_id", 52);
        Activity list = Robolectric.buildActivity(TestListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        until(() -> findText(root, "1、第1题（单选）") != null);

        tap(TestAreaSupport.row(root, "1、第1题（单选）").findViewById(R.id.rtv_share));
        // The share panel is a PopupWindow, reached as the latest one the application has shown.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        until(() -> share.isShowing() && findText(share.getContentView(), "Cleo") != null);
        // Picking the friend sends a message to receiver_id 77, and the message body includes the
        // question's text.
        tap(TestAreaSupport.row(share.getContentView(), "Cleo"));

        StubRequest sent = request("v1/message/send_message");
        assertEquals("77", sent.field("receiver_id"));
        assertTrue(sent.field("msg_body").contains("第1题"));
    }

    @Test
    public void theNextPageAfterARemovalBringsTheQuestionThatMovedUp() throws Exception {
        // page(21, 1, 20) gives 21 questions in all, with the first 20 loaded on page 1.
        backend.putData("v1/vtest/my_question_list", page(21, 1, 20));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestListActivity.class)
                .putExtra("type", 2).putExtra("f_cate_id", 5).putExtra("s_cate_id", 52);
        Activity list = Robolectric.buildActivity(TestListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        until(() -> findText(root, "1、第1题（单选）") != null);
        // Removes question 1 (id 7001), which leaves 19 rows on screen and 20 questions on the
        // server.
        tap(TestAreaSupport.row(root, "1、第1题（单选）").findViewById(R.id.rtv_remove));
        assertEquals("7001", request("v1/vtest/shift_error").field("id"));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        until(() -> rows.getAdapter().getItemCount() == 19);

        // The server's first page now runs from question 2 to question 21.
        backend.clearRequests();
        // With question 1 gone, the server's page 1 of 20 now holds questions 2 to 21, and its
        // count is 20.
        backend.putData("v1/vtest/my_question_list", page(20, 2, 21));
        SmartRefreshLayout more = list.findViewById(R.id.refresh_layout);
        // The wait retries autoLoadMore until it starts a load, and that load must ask for page 1
        // again. With one question removed, question 21 now falls on the server's first page of
        // 20.
        until(more::autoLoadMore);
        assertEquals("1", request("v1/vtest/my_question_list").field("page"));
        // Only the missing question is added, giving 19 + 1 = 20 rows rather than a full second
        // page.
        until(() -> rows.getAdapter().getItemCount() == 20);
        // Row 20 is off screen, so the list is scrolled first; a RecyclerView only lays out the
        // rows it shows.
        rows.scrollToPosition(19);
        // Row numbers follow list position, so question 21 appears as row 20.
        until(() -> findText(root, "20、第21题（单选）") != null);
    }

    @Test
    public void removingTheLastLoadedQuestionLoadsTheOneThatMovedOntoItsPage() throws Exception {
        App.sPreferenceProvider.setFinishSequenceTestIntro("1");
        // 21 questions with the first 20 loaded; the screen opens at nowCount 19, on question 19
        // of 21.
        backend.putData("v1/vtest/my_question_list", page(21, 1, 20));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestListSequenceActivity.class)
                .putExtra("type", 2).putExtra("fCateId", 5).putExtra("sCateId", 52).putExtra("nowCount", 19);
        Activity practice = Robolectric.buildActivity(TestListSequenceActivity.class, intent).setup().get();
        View root = practice.getWindow().getDecorView();
        until(() -> findText(root, "第19题（单选）") != null && findText(root, "19/21") != null);

        // Question 19 is the last but one; once it is out, the server's first page ends with 21.
        backend.clearRequests();
        // After the removal the server holds 20 questions, 1 to 18 and 20 to 21, all on page 1.
        backend.putData("v1/vtest/my_question_list", "{\"count\":20,\"page\":1,\"pageSize\":20,\"list\":["
                + questions(1, 18) + "," + questions(20, 21) + "]}");
        tap(TestAreaSupport.inWindows(R.id.tv_remove));
        // Question 19 has id 7019, and removing it makes the screen ask for page 1 again.
        assertEquals("7019", request("v1/vtest/shift_error").field("id"));
        assertEquals("1", request("v1/vtest/my_question_list").field("page"));
        // Question 20 moves into position 19 and the total drops to 20, so the counter reads
        // 19/20.
        until(() -> findText(root, "第20题（单选）") != null && findText(root, "19/20") != null);

        ViewPager2 pager = practice.findViewById(R.id.viewpager2);
        // The pager must hold all 20 questions before the drag, so that a next page exists to move
        // to.
        until(() -> pager.getAdapter().getItemCount() == 20);
        // Page 2 comes back empty because question 21 is already among the 20 loaded.
        backend.putData("v1/vtest/my_question_list", "{\"count\":20,\"page\":2,\"pageSize\":20,\"list\":[]}");
        pager.beginFakeDrag();
        // A fake drag leftward by 80% of the width moves the pager to the next page.
        pager.fakeDragBy(-pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        // The last loaded question shows as 20/20.
        until(() -> findText(root, "第21题（单选）") != null && findText(root, "20/20") != null);
    }

    /** A wrong-book page of questions first..last out of count. */
    private static String page(int count, int first, int last) {
        // The page number is always 1 and pageSize 20, while count is the server total and can
        // exceed last - first + 1, as in page(21, 1, 20).
        return "{\"count\":" + count + ",\"page\":1,\"pageSize\":20,\"list\":[" + questions(first, last) + "]}";
    }

    /** Single-choice questions first..last; question n has id 7000 + n and the problem "第n题". */
    private static String questions(int first, int last) {
        StringBuilder json = new StringBuilder();
        // The range includes last, and a comma goes before every question except the first; when
        // first is greater than last, the list comes out empty.
        for (int n = first; n <= last; n++) {
            // Question n also gets question_id 100 + n, so question 1 is 7001/101 and question 19
            // is 7019/119.
            json.append(n == first ? "" : ",").append("{\"id\":").append(7000 + n).append(",\"question_id\":").append(100 + n)
                    .append(",\"type\":1,\"is_group\":0,\"problem\":\"第").append(n).append("题\",\"answer\":[\"是\",\"否\"],\"right_answer\":\"0\"}");
        }
        return json.toString();
    }

    /** Taps the share panel's copy-link entry. */
    private static void copyLink() {
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        until(() -> share.isShowing() && findText(share.getContentView(), "复制链接") != null);
        View entry = findText(share.getContentView(), "复制链接");
        // Climbs from the text up to the view that is a direct child of the panel's RecyclerView,
        // so the tap reaches the list item rather than its label.
        while (!(entry.getParent() instanceof RecyclerView)) {
            entry = (View) entry.getParent();
        }
        tap(entry);
    }

    @Test
    public void uncollectingAQuestionTakesItOffTheGoodBook() throws Exception {
        // One collected good-book question with question_id 101.
        backend.putData("v1/vtest/my_question_list", "{\"count\":1,\"page\":1,\"pageSize\":10,\"list\":["
                + "{\"id\":8001,\"question_id\":101,\"type\":1,\"is_group\":0,\"collect_status\":1,\"problem\":\"细胞的能量工厂是\","
                + "\"answer\":[\"线粒体\",\"核糖体\"],\"right_answer\":\"0\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestListActivity.class)
                .putExtra("type", 1).putExtra("f_cate_id", 5).putExtra("s_cate_id", 52);
        Activity list = Robolectric.buildActivity(TestListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        // The good book asks for its questions with type 1.
        assertEquals("1", request("v1/vtest/my_question_list").field("type"));
        until(() -> findText(root, "1、细胞的能量工厂是（单选）") != null);
        assertNotNull(findText(root, "好题列表"));

        // The row's good toggle sends cancel_collect with type 6 and the question_id 101, not the
        // record id 8001.
        tap(TestAreaSupport.row(root, "1、细胞的能量工厂是（单选）").findViewById(R.id.rll_good));
        StubRequest cancel = request("v1/user/cancel_collect");
        assertEquals("6", cancel.field("type"));
        assertEquals("101", cancel.field("source_id"));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The only row is then taken off the list, leaving 1 - 1 = 0 rows.
        until(() -> rows.getAdapter().getItemCount() == 0);
    }
}
