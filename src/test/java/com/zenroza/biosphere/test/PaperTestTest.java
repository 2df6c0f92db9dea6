/*
 * Robolectric tests of the paper flow on a stubbed backend. It runs from the paper list, to
 * answering a paper, to the score screen, and on to the answer analysis. Each screen is built from
 * the intent the previous one recorded. setUp marks the test intro finished and stubs an empty
 * category info list. `paperList` stores a one-page list around the given papers and opens it for
 * sub-category 52. Answers are sent as one JSON string in `json_info`, which the tests parse to
 * check the current position and each answer.
 */
package com.zenroza.biosphere.test;

import static com.zenroza.biosphere.test.TestAreaSupport.findText;
import static com.zenroza.biosphere.test.TestAreaSupport.inWindows;
import static com.zenroza.biosphere.test.TestAreaSupport.request;
import static com.zenroza.biosphere.test.TestAreaSupport.tap;
import static com.zenroza.biosphere.test.TestAreaSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.test.activity.PaperTestActivity;
import com.zenroza.biosphere.view.test.activity.PaperTestListActivity;
import com.zenroza.biosphere.view.test.activity.PaperTestResultActivity;
import com.zenroza.biosphere.view.test.activity.RandomTestSeeAnswerActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Taking a paper of a category and seeing its score. */
@RunWith(RobolectricTestRunner.class)
public class PaperTestTest {

    /**
     * Stubs must be stored before the screen whose setup sends that request is built.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = TestAreaSupport.backend();
        TestAreaSupport.login();
        // Set before any screen is built, so the preference is in place when the paper screens
        // start.
        App.sPreferenceProvider.setFinishTestIntro("1");
        backend.putData("v1/vtest/reel_cate_info", "[]");
    }

    @After
    public void tearDown() {
        TestAreaSupport.logout();
    }

    /**
     * `papers` is raw JSON array text spliced into a list page. The count is fixed at 1 whatever
     * the array holds.
     */
    private Activity paperList(String papers) throws Exception {
        backend.putData("v1/vtest/reel_list", "{\"count\":1,\"page\":1,\"pageSize\":10,\"list\":" + papers + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperTestListActivity.class)
                .putExtra("fCateId", 5).putExtra("sCateId", 52).putExtra("cateName", "遗传学");
        Activity activity = Robolectric.buildActivity(PaperTestListActivity.class, intent).setup().get();
        // The list is requested by the sub-category id from the intent.
        assertEquals("52", request("v1/vtest/reel_list").field("cate_id"));
        return activity;
    }

    @Test
    public void aNewPaperIsAnsweredHandedInAndScored() throws Exception {
        // A paper with status 0. Tapping it starts the paper screen at once with reelId 31.
        Activity list = paperList("[{\"id\":31,\"name\":\"遗传学模拟卷一\",\"status\":0,\"topic_sum\":2,\"topic_brush_sum\":3}]");
        View root = list.getWindow().getDecorView();
        until(() -> findText(root, "遗传学模拟卷一") != null);
        tap(TestAreaSupport.row(root, "遗传学模拟卷一"));
        Intent paperIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(PaperTestActivity.class.getName(), paperIntent.getComponent().getClassName());
        assertEquals(31, paperIntent.getIntExtra("reelId", -1));

        // Record 77 with one single-choice question whose right answer is option index 0.
        backend.putData("v1/vtest/reel_question_info", "{\"id\":77,\"time\":0,\"now\":1,\"count\":1,\"list\":["
                + "{\"id\":201,\"type\":1,\"is_group\":0,\"problem\":\"孟德尔用的实验材料是\",\"answer\":[\"豌豆\",\"果蝇\"],\"right_answer\":\"0\"}]}");
        Activity paper = Robolectric.buildActivity(PaperTestActivity.class, paperIntent).setup().get();
        View paperRoot = paper.getWindow().getDecorView();
        StubRequest questions = request("v1/vtest/reel_question_info");
        assertEquals("31", questions.field("reel_id"));
        // The question request carries the paper id and the status from the intent, here 0.
        assertEquals("0", questions.field("status"));
        until(() -> findText(paperRoot, "豌豆") != null);
        // Tapping the first option row selects index 0.
        tap(TestAreaSupport.row(paperRoot, "豌豆"));
        // The submit control sits in another window rather than the activity's own view tree, so
        // it is searched across windows and waited for.
        until(() -> inWindows(R.id.ll_submit) != null);
        tap(inWindows(R.id.ll_submit));

        Intent resultIntent = shadowOf(paper).getNextStartedActivity();
        assertEquals(PaperTestResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        // Stored after the result intent is captured but before that screen is built, because the
        // hand-in request is only recorded once the result screen is set up.
        backend.putData("v1/vtest/add_reel_info", "{\"error\":0,\"correct\":1,\"count\":1,\"time\":30,"
                + "\"select_count\":1,\"list\":[{\"id\":201,\"result\":1}]}");
        Activity result = Robolectric.buildActivity(PaperTestResultActivity.class, resultIntent).setup().get();
        View resultRoot = result.getWindow().getDecorView();
        StubRequest sent = request("v1/vtest/add_reel_info");
        assertEquals("31", sent.field("reel_id"));
        assertEquals("77", sent.field("reel_record_id"));
        // Handing in sends type 2. The back-press test below sends type 1 when saving midway.
        assertEquals("2", sent.field("type"));
        // `now` is the current position (1). Each `info` entry pairs a question id with the chosen
        // option index as a string, here "0".
        JSONObject json = new JSONObject(sent.field("json_info"));
        assertEquals(1, json.getInt("now"));
        assertEquals(201, json.getJSONArray("info").getJSONObject(0).getInt("id"));
        assertEquals("0", json.getJSONArray("info").getJSONObject(0).getString("answer"));
        // 1 correct out of a count of 1 shows as 100%.
        until(() -> findText(resultRoot, "100%") != null);

        tap(result.findViewById(R.id.rtv_submit));
        Intent analysisIntent = shadowOf(result).getNextStartedActivity();
        assertEquals(RandomTestSeeAnswerActivity.class.getName(), analysisIntent.getComponent().getClassName());
        // In the analysis the right answer index "0" is shown as letter A.
        backend.putData("v1/vtest/reel_examine", "[{\"id\":201,\"type\":1,\"is_group\":0,\"problem\":\"孟德尔用的实验材料是\","
                + "\"answer\":[\"豌豆\",\"果蝇\"],\"result\":1,\"select_answer\":\"0\",\"right_answer\":\"0\"}]");
        Activity analysis = Robolectric.buildActivity(RandomTestSeeAnswerActivity.class, analysisIntent).setup().get();
        StubRequest examine = request("v1/vtest/reel_examine");
        assertEquals("31", examine.field("reel_id"));
        // The analysis is requested for the same paper and record as the hand-in.
        assertEquals("77", examine.field("reel_record_id"));
        until(() -> findText(analysis.getWindow().getDecorView(), "正确答案：A") != null);
    }

    @Test
    public void anUnfinishedPaperCanBeStartedAgain() throws Exception {
        // A paper with status 1. Tapping it asks first instead of starting at once.
        Activity list = paperList("[{\"id\":32,\"name\":\"遗传学模拟卷二\",\"status\":1,\"topic_sum\":2,\"topic_brush_sum\":3}]");
        View root = list.getWindow().getDecorView();
        until(() -> findText(root, "遗传学模拟卷二") != null);
        tap(TestAreaSupport.row(root, "遗传学模拟卷二"));
        until(() -> TestAreaSupport.inWindows("重新做题") != null);
        tap(TestAreaSupport.inWindows("重新做题"));

        // Choosing redo sends `anew_do` for paper 32.
        StubRequest redo = request("v1/vtest/anew_do");
        assertEquals("32", redo.field("reel_id"));
        // The paper screen starts only after the redo response. `peek` waits without consuming,
        // and `getNextStartedActivity` then takes the intent.
        until(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent paperIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(PaperTestActivity.class.getName(), paperIntent.getComponent().getClassName());
        // After a redo the paper opens with status 0, like a new paper.
        assertEquals(0, paperIntent.getIntExtra("status", -1));
    }

    @Test
    public void aPaperLeftMidwayReopensWhereItWasAndLeavingAgainSavesTheAnswers() throws Exception {
        // Record 78 saved at position 2 of 2, with option "1" already chosen for question 201.
        backend.putData("v1/vtest/reel_question_info", "{\"id\":78,\"time\":20,\"now\":2,\"count\":2,"
                + "\"info\":[{\"id\":201,\"answer\":\"1\",\"type\":1}],\"list\":["
                + "{\"id\":201,\"type\":1,\"is_group\":0,\"problem\":\"孟德尔用的实验材料是\",\"answer\":[\"豌豆\",\"果蝇\"],\"right_answer\":\"0\"},"
                + "{\"id\":202,\"type\":1,\"is_group\":0,\"problem\":\"摩尔根用的实验材料是\",\"answer\":[\"玉米\",\"果蝇\"],\"right_answer\":\"1\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperTestActivity.class)
                .putExtra("fCateId", 5).putExtra("reelId", 32).putExtra("status", 1).putExtra("title", "遗传学模拟卷二");
        Activity paper = Robolectric.buildActivity(PaperTestActivity.class, intent).setup().get();
        View root = paper.getWindow().getDecorView();
        // The status 1 extra is passed on in the request.
        assertEquals("1", request("v1/vtest/reel_question_info").field("status"));
        // The screen reopens on the second question, where it was left.
        until(() -> findText(root, "摩尔根用的实验材料是（单选）") != null);

        // Going back saves progress with type 1 and record 78, then closes the screen.
        paper.onBackPressed();
        StubRequest saved = request("v1/vtest/add_reel_info");
        assertEquals("1", saved.field("type"));
        assertEquals("78", saved.field("reel_record_id"));
        JSONObject json = new JSONObject(saved.field("json_info"));
        assertEquals(2, json.getInt("now"));
        // The restored answer for 201 is sent back as "1". Question 202, never answered, is sent
        // as an empty string.
        assertEquals("1", json.getJSONArray("info").getJSONObject(0).getString("answer"));
        assertEquals("", json.getJSONArray("info").getJSONObject(1).getString("answer"));
        until(paper::isFinishing);
    }

    @Test
    public void inAPapersAnalysisAFillInPartIsMarkedByTheUserAgainstTheRecord() throws Exception {
        backend.putData("v1/vtest/is_collect", "0");
        // One group question holding a single fill-in part, 301, with the user's answer and the
        // recorded right answer.
        backend.putData("v1/vtest/reel_examine", "[{\"id\":201,\"type\":0,\"is_group\":1,\"problem\":\"阅读下面关于细胞器的材料\","
                + "\"result\":2,\"group_info\":[{\"id\":301,\"type\":3,\"problem\":\"线粒体的功能是\",\"select_answer\":\"为细胞供能\","
                + "\"right_answer\":\"有氧呼吸的主要场所\",\"is_select\":0}]}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomTestSeeAnswerActivity.class)
                .putExtra("type", 1).putExtra("reelId", 31).putExtra("reelRecordId", 77).putExtra("cateName", "遗传学");
        Activity analysis = Robolectric.buildActivity(RandomTestSeeAnswerActivity.class, intent).setup().get();
        View root = analysis.getWindow().getDecorView();
        // Both the right answer and the user's answer are shown before marking.
        until(() -> findText(root, "有氧呼吸的主要场所") != null && findText(root, "为细胞供能") != null);

        // Marking the user's answer as right sends the sub-question id 301 (not the group id 201),
        // record 77, the user's answer and is_correct 1.
        tap(analysis.findViewById(R.id.rtv_right));
        StubRequest verdict = request("v1/vtest/is_fill_correct");
        assertEquals("2", verdict.field("type"));
        assertEquals("77", verdict.field("reel_record_id"));
        assertEquals("301", verdict.field("question_id"));
        assertEquals("为细胞供能", verdict.field("answer"));
        assertEquals("1", verdict.field("is_correct"));
    }
}
