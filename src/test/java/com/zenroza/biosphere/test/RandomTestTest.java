/*
 * Runs the random-test flow of a category from start to finish under Robolectric. The category
 * page asks the backend stub for a random set of questions. The test screen records taps as
 * answers, and handing in opens the result screen, which sends the answers and shows the score.
 * The answer review screen then replays each question. Each test stubs replies with putData before
 * building the screen that requests them, then reads back what the app sent through request and
 * its fields. Activities are not really launched: the Intent the previous screen started is taken
 * from its shadow and used to build the next activity.
 */
package com.zenroza.biosphere.test;

import static com.zenroza.biosphere.test.TestAreaSupport.findText;
import static com.zenroza.biosphere.test.TestAreaSupport.inWindows;
import static com.zenroza.biosphere.test.TestAreaSupport.request;
import static com.zenroza.biosphere.test.TestAreaSupport.tap;
import static com.zenroza.biosphere.test.TestAreaSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.test.TestQuestionIndexAdapter;
import com.zenroza.biosphere.bean.test.TestQuestionIndex;
import com.zenroza.biosphere.view.test.activity.RandomTestActivity;
import com.zenroza.biosphere.view.test.activity.RandomTestSeeAnswerActivity;
import com.zenroza.biosphere.view.test.activity.TestLibraryDetailActivity;
import com.zenroza.biosphere.view.test.activity.TestResultActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A random test from a category, its submission, result and answers. */
@RunWith(RobolectricTestRunner.class)
public class RandomTestTest {

    /**
     * Category 52 under parent 5. now_count 7 is what the page renders as 做到第7题, the text detail()
     * waits for before any tap.
     */
    static final String TOPIC_INFO = "{\"finish_count\":4,\"finish_reel_count\":0,\"now_count\":7,\"reel_sum\":0,"
            + "\"cate\":{\"id\":52,\"f_cate_id\":5,\"name\":\"遗传学\",\"topic_sum\":80,\"topic_brush_sum\":9}}";
    /**
     * Two single-choice questions (type 1, titled with （单选）) under time_id 9001, which later goes
     * out as time_id in the hand-in and as the timeId extra of the answer review. Their right
     * answers are option 0 and option 1.
     */
    static final String QUESTIONS = "{\"count\":2,\"time_id\":9001,\"list\":["
            + "{\"id\":101,\"type\":1,\"is_group\":0,\"problem\":\"细胞的能量工厂是\",\"answer\":[\"线粒体\",\"核糖体\"],\"right_answer\":\"0\"},"
            + "{\"id\":102,\"type\":1,\"is_group\":0,\"problem\":\"DNA的单体是\",\"answer\":[\"氨基酸\",\"脱氧核苷酸\"],\"right_answer\":\"1\"}]}";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = TestAreaSupport.backend();
        TestAreaSupport.login();
        // Marking the test intro as finished keeps it from being shown, so taps reach the screens'
        // own views.
        App.sPreferenceProvider.setFinishTestIntro("1");
    }

    @After
    public void tearDown() {
        TestAreaSupport.logout();
    }

    /**
     * Builds the category page for cateId 52 with TOPIC_INFO stubbed. It returns only once that
     * reply is rendered, so a tap on ll_random acts on the loaded category, whose f_cate_id 5 is
     * what the list request carries.
     */
    private Activity detail() {
        backend.putData("v1/vtest/topic_info", TOPIC_INFO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestLibraryDetailActivity.class).putExtra("cateId", 52);
        Activity activity = Robolectric.buildActivity(TestLibraryDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "做到第7题") != null);
        return activity;
    }

    @Test
    public void answeringAndHandingInShowsTheScoreAndOpensTheAnswers() throws Exception {
        // Stubbed before the tap, because tapping ll_random sends the list request. The random
        // screen starts only after the reply, hence the wait on peekNextStartedActivity.
        backend.putData("v1/vtest/random_topic_list", QUESTIONS);
        Activity detail = detail();
        tap(detail.findViewById(R.id.ll_random));
        StubRequest list = request("v1/vtest/random_topic_list");
        assertEquals("5", list.field("f_cate_id"));
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent randomIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(RandomTestActivity.class.getName(), randomIntent.getComponent().getClassName());

        // The started Intent is used as it is. The answer-card test below shows that the screen
        // takes its questions from a randomTestListBean extra.
        Activity random = Robolectric.buildActivity(RandomTestActivity.class, randomIntent).setup().get();
        View root = random.getWindow().getDecorView();
        until(() -> findText(root, "线粒体") != null);
        // 线粒体 is option 0 and right. Choosing it moves on to the second question, so the next wait
        // is for that question's option 脱氧核苷酸. 氨基酸 there is option 0 against right answer 1, so
        // both entries are handed in as answer "0".
        tap(TestAreaSupport.row(root, "线粒体"));
        until(() -> findText(root, "脱氧核苷酸") != null);
        tap(TestAreaSupport.row(root, "氨基酸"));
        // ll_submit sits in a separate window (the answer card, as the card test shows), so it is
        // found with inWindows rather than through the activity.
        until(() -> inWindows(R.id.ll_submit) != null);
        tap(inWindows(R.id.ll_submit));

        // Handing in starts the result screen at once and finishes the test screen, so no wait is
        // needed and back navigation cannot return to the answered questions.
        Intent resultIntent = shadowOf(random).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        assertTrue(random.isFinishing());

        // Stubbed only now because the result screen sends the answers as it is created. With
        // correct 1 out of count 2, the page is expected to show 50%. The list results 1 and 0
        // become the card's ANSWER_TRUE and ANSWER_FALSE.
        backend.putData("v1/vtest/add_topic_answer", "{\"error\":1,\"correct\":1,\"count\":2,\"time\":45,"
                + "\"select_count\":2,\"list\":[{\"id\":101,\"result\":1},{\"id\":102,\"result\":0}]}");
        Activity result = Robolectric.buildActivity(TestResultActivity.class, resultIntent).setup().get();
        View resultRoot = result.getWindow().getDecorView();
        StubRequest sent = request("v1/vtest/add_topic_answer");
        assertEquals("9001", sent.field("time_id"));
        // answer_list is sent as one JSON string field, so it is parsed. Its entries follow
        // question order, and each answer is the chosen option index as a string.
        JSONArray answers = new JSONArray(sent.field("answer_list"));
        assertEquals(2, answers.length());
        assertEquals(101, answers.getJSONObject(0).getInt("id"));
        assertEquals("0", answers.getJSONObject(0).getString("answer"));
        assertEquals("0", answers.getJSONObject(1).getString("answer"));
        until(() -> findText(resultRoot, "50%") != null);
        assertNotNull(findText(resultRoot, "45秒"));
        java.util.List<TestQuestionIndex> card = ((TestQuestionIndexAdapter)
                ((RecyclerView) result.findViewById(R.id.recyclerview)).getAdapter()).getData();
        assertEquals(TestQuestionIndex.AnswerStatus.ANSWER_TRUE, card.get(0).answerStatus);
        assertEquals(TestQuestionIndex.AnswerStatus.ANSWER_FALSE, card.get(1).answerStatus);

        // rtv_submit opens the answer review, passing time 9001 as a long timeId extra.
        tap(result.findViewById(R.id.rtv_submit));
        Intent seeAnswer = shadowOf(result).getNextStartedActivity();
        assertEquals(RandomTestSeeAnswerActivity.class.getName(), seeAnswer.getComponent().getClassName());
        assertEquals(9001L, seeAnswer.getLongExtra("timeId", -1));
    }

    @Test
    public void aCategoryAllDoneOffersARestart() throws Exception {
        // A code-300 reply with a message makes the category page offer 重新做题 instead of opening a
        // test.
        backend.putAnswer("v1/vtest/random_topic_list", 300, "已全部做完");
        Activity detail = detail();
        tap(detail.findViewById(R.id.ll_random));
        request("v1/vtest/random_topic_list");
        until(() -> TestAreaSupport.inWindows("重新做题") != null);

        // The stub is swapped so the list request made after the restart gets QUESTIONS and the
        // random screen can start.
        backend.removeData("v1/vtest/random_topic_list").putData("v1/vtest/random_topic_list", QUESTIONS);
        tap(TestAreaSupport.inWindows("重新做题"));
        StubRequest redo = request("v1/vtest/anew_do");
        // way 2 is what a random-test restart sends, while in-order practice sends 1. cate_id is
        // category 52, not the parent 5 that the list request uses.
        assertEquals("2", redo.field("way"));
        assertEquals("52", redo.field("cate_id"));
        // Exactly two list requests show that the list was asked for again after anew_do. The
        // started activity shows that its reply was acted on.
        until(() -> backend.requests("v1/vtest/random_topic_list").size() == 2
                && shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(RandomTestActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAnswersOfATestShowTheChosenQuestionWithBothAnswers() throws Exception {
        // Review data for time 9001: question 102 was answered with option 0 against right answer
        // 1. Opened at index 1, the review should show 2/2, the right answer as letter B and the
        // chosen one as A.
        backend.putData("v1/vtest/random_topic_result_list", "["
                + "{\"id\":101,\"type\":1,\"is_group\":0,\"problem\":\"细胞的能量工厂是\",\"answer\":[\"线粒体\",\"核糖体\"],"
                + "\"result\":1,\"select_answer\":\"0\",\"right_answer\":\"0\"},"
                + "{\"id\":102,\"type\":1,\"is_group\":0,\"problem\":\"DNA的单体是\",\"answer\":[\"氨基酸\",\"脱氧核苷酸\"],"
                + "\"result\":0,\"select_answer\":\"0\",\"right_answer\":\"1\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomTestSeeAnswerActivity.class)
                .putExtra("timeId", 9001L).putExtra("index", 1).putExtra("cateName", "遗传学");
        Activity activity = Robolectric.buildActivity(RandomTestSeeAnswerActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        // The timeId extra is sent as the field id, not time_id.
        assertEquals("9001", request("v1/vtest/random_topic_result_list").field("id"));
        // Waiting for the full title of question 102, with its （单选）, confirms that index 1
        // selected the second entry.
        until(() -> findText(root, "DNA的单体是（单选）") != null);
        assertNotNull(findText(root, "2/2"));
        assertNotNull(findText(root, "正确答案：B"));
        assertNotNull(findText(root, "我的答案：A"));
    }

    @Test
    public void aFaultReportedInAPartOfAGroupQuestionIsSentForThatPart() throws Exception {
        backend.putData("v1/vtest/is_collect", "0");
        // One group question, 201, whose only part 301 is a fill-in (type 3, titled with （填空）).
        // The fault report must name the part's id 301, not the group's 201.
        backend.putData("v1/vtest/random_topic_result_list", "["
                + "{\"id\":201,\"type\":0,\"is_group\":1,\"problem\":\"阅读下面关于细胞器的材料\",\"group_info\":["
                + "{\"id\":301,\"type\":3,\"problem\":\"线粒体的功能是\",\"right_answer\":\"有氧呼吸的主要场所\","
                + "\"select_answer\":\"供能\",\"result\":0}]}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomTestSeeAnswerActivity.class)
                .putExtra("timeId", 9001L).putExtra("index", 0).putExtra("cateName", "遗传学");
        Activity activity = Robolectric.buildActivity(RandomTestSeeAnswerActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "线粒体的功能是（填空）") != null);

        // 纠错 opens a sheet in its own window. The text typed into edt_reason goes out as
        // correct_content.
        tap(findText(root, "纠错"));
        until(() -> inWindows(R.id.edt_reason) != null);
        ((EditText) inWindows(R.id.edt_reason)).setText("答案应为有氧呼吸的主要场所");
        tap(inWindows(R.id.tv_submit));
        StubRequest correct = request("v1/vtest/correct_question");
        assertEquals("301", correct.field("id"));
        assertEquals("答案应为有氧呼吸的主要场所", correct.field("correct_content"));
    }

    @Test
    public void theAnswerCardMarksWhichQuestionsAreAnswered() throws Exception {
        // Opens the random screen directly, without the category page. The question set comes as a
        // RandomTestListBean parsed from QUESTIONS, alongside the parent id, category id and name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomTestActivity.class)
                .putExtra("fCateId", 5).putExtra("sCateId", 52).putExtra("cateName", "遗传学")
                .putExtra("randomTestListBean", com.zenroza.base.utils.GsonUtils.getInstance()
                        .fromJson(QUESTIONS, com.zenroza.biosphere.bean.test.RandomTestListBean.class));
        Activity random = Robolectric.buildActivity(RandomTestActivity.class, intent).setup().get();
        View root = random.getWindow().getDecorView();
        until(() -> findText(root, "线粒体") != null);
        tap(TestAreaSupport.row(root, "线粒体"));
        until(() -> findText(root, "脱氧核苷酸") != null);

        // The card is a popup, so its root is reached through ll_submit. Its RecyclerView holds
        // one entry per question.
        tap(random.findViewById(R.id.iv_test_card));
        until(() -> inWindows(R.id.ll_submit) != null);
        View pop = inWindows(R.id.ll_submit).getRootView();
        java.util.List<TestQuestionIndex> card = ((TestQuestionIndexAdapter)
                ((RecyclerView) pop.findViewById(R.id.recyclerview)).getAdapter()).getData();
        // Question 1 was answered but not handed in (ANSWER_NOT_SUBMIT) and question 2 is
        // untouched. index counts from 1, so the second entry's index is 2.
        assertEquals(TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT, card.get(0).answerStatus);
        assertEquals(TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET, card.get(1).answerStatus);
        assertEquals(2, card.get(1).index);
    }

    @Test
    public void aTypedAnswerStandsInItsBoxAndIsHandedIn() throws Exception {
        // Parts of group question 201, requested when that question is reached. Its one part is
        // type 4, titled with （简答）.
        backend.putData("v1/vtest/group_question_info", "{\"count\":1,\"list\":[{\"id\":301,\"type\":4,"
                + "\"problem\":\"线粒体的功能是\"}]}");
        // time_id 9002 separates this set from QUESTIONS. Question 103 is a fill-in (type 3), and
        // 201 is a group whose parts come from group_question_info.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomTestActivity.class)
                .putExtra("fCateId", 5).putExtra("sCateId", 52).putExtra("cateName", "遗传学")
                .putExtra("randomTestListBean", com.zenroza.base.utils.GsonUtils.getInstance().fromJson(
                        "{\"count\":2,\"time_id\":9002,\"list\":["
                                + "{\"id\":103,\"type\":3,\"is_group\":0,\"problem\":\"DNA的中文名是\"},"
                                + "{\"id\":201,\"type\":0,\"is_group\":1,\"problem\":\"阅读下面关于细胞器的材料\"}]}",
                        com.zenroza.biosphere.bean.test.RandomTestListBean.class));
        Activity random = Robolectric.buildActivity(RandomTestActivity.class, intent).setup().get();
        View root = random.getWindow().getDecorView();

        // A fill-in question: its box, empty until answered, opens the answer sheet.
        answerIn(root, "DNA的中文名是（填空）", "脱氧核糖核酸");

        // A short-answer part of a group question, reached through the answer card.
        tap(random.findViewById(R.id.iv_test_card));
        until(() -> inWindows(R.id.ll_submit) != null);
        // Row "2" in the card jumps to the second question, the group one, which makes the screen
        // request its parts with question_id 201.
        tap(TestAreaSupport.row(inWindows(R.id.ll_submit).getRootView(), "2"));
        assertEquals("201", request("v1/vtest/group_question_info").field("question_id"));
        answerIn(root, "线粒体的功能是（简答）", "有氧呼吸的主要场所");

        // The card button drops a tap within 1.5 s of its last one (FastClickListener, wall clock).
        TestAreaSupport.afterTapGuard();
        tap(random.findViewById(R.id.iv_test_card));
        until(() -> inWindows(R.id.ll_submit) != null);
        // Reopening the card after the tap guard gives access to ll_submit, which hands in and
        // starts the result screen.
        tap(inWindows(R.id.ll_submit));
        Intent resultIntent = shadowOf(random).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), resultIntent.getComponent().getClassName());

        // Result reply with result 2 for both entries. Only the outgoing request is checked here.
        backend.putData("v1/vtest/add_topic_answer", "{\"error\":0,\"correct\":0,\"count\":2,\"time\":30,"
                + "\"select_count\":2,\"list\":[{\"id\":103,\"result\":2},{\"id\":201,\"result\":2}]}");
        Robolectric.buildActivity(TestResultActivity.class, resultIntent).setup();
        StubRequest sent = request("v1/vtest/add_topic_answer");
        assertEquals("9002", sent.field("time_id"));
        JSONArray answers = new JSONArray(sent.field("answer_list"));
        assertEquals(2, answers.length());
        assertEquals(103, answers.getJSONObject(0).getInt("id"));
        assertEquals("脱氧核糖核酸", answers.getJSONObject(0).getString("answer"));
        // A group question's entry nests its parts under group_info, each with its own id and
        // typed answer.
        JSONObject part = answers.getJSONObject(1).getJSONArray("group_info").getJSONObject(0);
        assertEquals(301, part.getInt("id"));
        assertEquals("有氧呼吸的主要场所", part.getString("answer"));
    }

    /**
     * Once the question is shown, taps its answer box, types the answer in the sheet it opens and saves
     * it; the box then shows it.
     */
    private static void answerIn(View root, String question, String answer) {
        until(() -> findText(root, question) != null);
        // The box is taken from the question text's own parent. Other questions' pages carry their
        // own rtv_my_answer, and a search from root might return one of those.
        TextView box = ((View) findText(root, question).getParent()).findViewById(R.id.rtv_my_answer);
        tap(box);
        until(() -> inWindows(R.id.eet_answer) != null);
        ((EditText) inWindows(R.id.eet_answer)).setText(answer);
        tap(inWindows(R.id.tv_save_answer));
        // Waits for the sheet to close after saving, so the box is read only once the save has
        // been applied.
        until(() -> inWindows(R.id.eet_answer) == null);
        assertEquals(answer, box.getText().toString());
    }
}
