/*
 * Tests the older test flow against a stubbed backend: answering a question, submitting answers
 * and reading the score, listing a test's wrong answers, reporting an error on one and taking a
 * question out of the wrong book. Each screen is opened with the extras the previous screen puts
 * in its intent (question list, answer array, wrong ids), so the tests check the started intent
 * and then start the next screen with matching extras. setUp installs the stub and logs in;
 * tearDown logs out.
 */
package com.zenroza.biosphere.older.testmine;

import static com.zenroza.biosphere.older.testmine.TestMineSupport.inWindows;
import static com.zenroza.biosphere.older.testmine.TestMineSupport.request;
import static com.zenroza.biosphere.older.testmine.TestMineSupport.shows;
import static com.zenroza.biosphere.older.testmine.TestMineSupport.tap;
import static com.zenroza.biosphere.older.testmine.TestMineSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.test.ExamQuestionBean;
import com.zenroza.biosphere.view.mine.activity.MyWrongActivity;
import com.zenroza.biosphere.view.mine.fragment.MyWrongFragment;
import com.zenroza.biosphere.view.question.Activity.SeeWrongActivity;
import com.zenroza.biosphere.view.test.activity.AllRightActivity;
import com.zenroza.biosphere.view.test.activity.NextQuestionActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The older wrong-question book and test-result screens: questions, results, wrong answers. */
@RunWith(RobolectricTestRunner.class)
public class WrongBookTest {

    /** One page of the older wrong book: the user answered B where A was right. */
    private static final String WRONG_PAGE = "{\"current_page\":1,\"last_page\":1,\"data\":[{\"id\":9,\"answer\":\"1\","
            + "\"question\":{\"type\":1,\"content\":\"\",\"problem\":\"DNA的单体是\",\"right_answer\":\"0\",\"image\":\"0\","
            + "\"answer_arr\":[\"脱氧核苷酸\",\"氨基酸\"]}}]}";

    /**
     * setUp makes a fresh stub for each test; replies are added before each screen opens.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = TestMineSupport.backend();
        TestMineSupport.login();
    }

    @After
    public void tearDown() {
        TestMineSupport.logout();
    }

    @Test
    public void nextQuestionRecordsTheChosenOptionAndOpensTheResults() {
        // One question with two options; its cate_id 7 must come back as the cateId extra of the
        // results intent.
        ArrayList<ExamQuestionBean> questions = GsonUtils.getInstance().fromJson("[{\"id\":501,\"cate_id\":7,\"type\":1,"
                + "\"problem\":\"光合作用发生在\",\"answer_arr\":[\"叶绿体\",\"线粒体\"],\"answer_time\":2}]",
                new TypeToken<ArrayList<ExamQuestionBean>>() { }.getType());
        Bundle extras = new Bundle();
        extras.putSerializable("questionList", questions);
        extras.putInt("pid", 3);
        NextQuestionActivity screen = TestMineSupport.open(NextQuestionActivity.class, extras);
        RecyclerView options = screen.findViewById(R.id.rlv_question);
        // The option rows are bound after layout, so the test waits for both before tapping.
        until(() -> options.getChildCount() == 2);
        // Choosing the first option records answer "0", the option's index, for question 501.
        tap(options.getChildAt(0));
        tap(screen.findViewById(R.id.tv_next));

        // The intent is read straight after the tap with no wait, since tv_next on the last
        // question starts the results within the tap.
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(AllRightActivity.class.getName(), results.getComponent().getClassName());
        // The answers travel as a JSON array string, one object per question with its id and the
        // chosen index.
        JSONObject answer = JSON.parseArray(results.getStringExtra("array")).getJSONObject(0);
        assertEquals(501, answer.getIntValue("id"));
        assertEquals("0", answer.getString("answer"));
        assertEquals(7, results.getIntExtra("cateId", -1));
    }

    @Test
    public void theResultsShowTheScoreAndLeadToTheWrongAnswers() {
        backend.putData("v1/vtest/submit_question_answer", "{\"mistake\":2,\"correct\":3,\"time\":95}");
        backend.putData("v1/system/level_list", "[{\"id\":1,\"levelid\":1,\"name\":\"童生\",\"upgrade_score\":100},"
                + "{\"id\":2,\"levelid\":2,\"name\":\"秀才\",\"upgrade_score\":300}]");
        // The score shown comes from this my_class reply, not from the submit reply.
        backend.putData("v1/user/my_class", "{\"id\":12,\"score\":\"120\"}");
        backend.putData("v1/vtest/look_mistakes", "[{\"id\":3,\"type\":1,\"problem\":\"p\",\"select_answer\":\"1\",\"right_answer\":\"0\"},"
                + "{\"id\":8,\"type\":1,\"problem\":\"q\",\"select_answer\":\"0\",\"right_answer\":\"1\"}]");
        Bundle extras = new Bundle();
        extras.putString("array", "[{\"answer\":\"0\",\"id\":501}]");
        AllRightActivity screen = TestMineSupport.open(AllRightActivity.class, extras);
        // The array extra is posted unchanged as the array field.
        assertEquals("[{\"answer\":\"0\",\"id\":501}]", request("v1/vtest/submit_question_answer").field("array"));
        // The 2 in the message matches mistake 2 in the submit reply.
        until(() -> shows(screen, "加油哦，你答错了2题！"));
        assertEquals("120", ((TextView) screen.findViewById(R.id.tv_core)).getText().toString());

        tap(screen.findViewById(R.id.tv_check_error));
        assertEquals("95", request("v1/vtest/look_mistakes").field("ids"));
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent wrong = shadowOf(screen).getNextStartedActivity();
        assertEquals(SeeWrongActivity.class.getName(), wrong.getComponent().getClassName());
        // The ids 3 and 8 from the mistakes reply are handed on as a serializable list of strings.
        assertEquals(Arrays.asList("3", "8"), wrong.getSerializableExtra("badAnswer"));
    }

    @Test
    public void theWrongAnswersOfATestAreListed() {
        backend.putData("v1/vtest/wrong_list", WRONG_PAGE);
        Bundle extras = new Bundle();
        extras.putSerializable("badAnswer", new ArrayList<>(Arrays.asList("3", "8")));
        SeeWrongActivity screen = TestMineSupport.open(SeeWrongActivity.class, extras);
        // The badAnswer list ["3", "8"] is joined with commas into the ids field.
        assertEquals("3,8", request("v1/vtest/wrong_list").field("ids"));
        // The row title joins the question number, the problem and a single-choice label for type
        // 1.
        until(() -> shows(screen, "[第1题]DNA的单体是（单选）"));
        // right_answer "0" in WRONG_PAGE is the first option, so it shows as letter A.
        assertEquals("标准答案：A", ((TextView) screen.findViewById(R.id.tv_really_answer)).getText().toString());
    }

    @Test
    public void aWrongAnswerInTheFragmentIsReportedAsAnError() {
        backend.putData("v1/vtest/wrong_list", WRONG_PAGE);
        // The argument 2 goes out as the type field of the list request.
        Activity host = TestMineSupport.host(MyWrongFragment.newInstance(2));
        assertEquals("2", request("v1/vtest/wrong_list").field("type"));
        until(() -> shows(host, "[第1题]DNA的单体是（单选）"));

        // The report box opens in its own window, so its fields are found with inWindows rather
        // than on the host.
        tap(host.findViewById(R.id.tv_correct_wrong));
        ((EditText) inWindows(R.id.edt_reason)).setText("答案应为脱氧核苷酸");
        tap(inWindows(R.id.tv_submit));
        StubRequest report = request("v1/vtest/submit_reason");
        // The report carries 9, the id of the wrong-book entry in WRONG_PAGE; the question inside
        // it has no id.
        assertEquals("9", report.field("id"));
        assertEquals("答案应为脱氧核苷酸", report.field("reason"));
    }

    @Test
    public void myWrongQuestionsAreListedAndOneIsTakenOut() {
        backend.putData("v1/vtest/my_wrong_list", "[{\"id\":71,\"type\":1,\"problem\":\"细胞的能量工厂是\","
                + "\"select_answer\":\"1\",\"right_answer\":\"0\",\"answer_arr\":[\"线粒体\",\"核糖体\"]}]");
        MyWrongActivity screen = TestMineSupport.open(MyWrongActivity.class, null);
        // The wrong book asks for 15 questions a page.
        assertEquals("15", request("v1/vtest/my_wrong_list").field("pageSize"));
        until(() -> shows(screen, "[第1题]细胞的能量工厂是（单选）"));

        tap(screen.findViewById(R.id.tv_delete));
        // Taking a question out asks for confirmation in a separate window. The confirm then sends
        // entry id 71.
        tap(inWindows(R.id.tv_sure));
        assertEquals("71", request("v1/vtest/shift_error").field("id"));
    }
}
