/*
 * Robolectric tests of the report flow on a stubbed backend. Each test first walks from the
 * question screen through its top-right menu to the report screen. Robolectric only records
 * started activities and never launches them, so `openReport` takes the recorded intent and builds
 * the report screen from it. That way the report screen gets exactly the extras the question
 * screen put.
 */
package com.zenroza.biosphere.qnd;

import static com.zenroza.biosphere.qnd.QndTestSupport.clickRow;
import static com.zenroza.biosphere.qnd.QndTestSupport.lastToast;
import static com.zenroza.biosphere.qnd.QndTestSupport.request;
import static com.zenroza.biosphere.qnd.QndTestSupport.requested;
import static com.zenroza.biosphere.qnd.QndTestSupport.tap;
import static com.zenroza.biosphere.qnd.QndTestSupport.until;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitPopupText;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Report a question from its share menu; an empty reason sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * Stubs set here apply to the question screen that `openReport` builds.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = QndTestSupport.backend();
        QndTestSupport.login();
        // A question with no answers, enough for the screen to show its title.
        backend.putData("v1/answer/new_answer_info", "{\"id\":40,\"title\":\"细胞为什么会分裂\",\"user_id\":5,"
                + "\"user_name\":\"小林\",\"question_info\":[],\"circle\":{\"id\":3,\"name\":\"细胞生物学\"},"
                + "\"reply_list\":{\"count\":0,\"page\":1,\"pageSize\":10,\"list\":[]}}");
        // Answered with an empty list so a request to this path made while the question screen or
        // its menu is shown gets a response.
        backend.putData("v1/user/user_friend_list", "[]");
    }

    @After
    public void tearDown() {
        QndTestSupport.logout();
    }

    /** Opens the question, its share menu and the report item; returns the report screen started. */
    private ReportActivity openReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class).putExtra("id", 40);
        QuestionDetailActivity question = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        waitText(question.getWindow().getDecorView(), "细胞为什么会分裂");
        // The top-right icon opens the menu that holds the report item.
        tap(question.findViewById(R.id.iv_right));
        clickRow(waitPopupText("举报"));
        // Takes the intent the question screen started and checks it targets the report screen
        // before building that screen from it.
        Intent started = shadowOf(question).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ReportActivity.class, started).setup().get();
    }

    @Test
    public void reportsTheQuestion() {
        ReportActivity report = openReport();
        ((EditText) report.findViewById(R.id.edt_input_report)).setText("广告内容");

        // Submit with a non-blank reason.
        tap(report.findViewById(R.id.tv_submit));

        // The reason passes the word check before the report is sent.
        assertEquals("广告内容", request("v1/base/check_words").field("text"));
        StubRequest sent = request("v1/user/add_report");
        // The type value this flow sends, with question 40 as source_id and the typed reason as
        // content.
        assertEquals("2", sent.field("type"));
        assertEquals("40", sent.field("source_id"));
        assertEquals("广告内容", sent.field("content"));
        // A successful report closes the screen with a success toast.
        until(report::isFinishing);
        assertEquals("举报成功", lastToast());
    }

    @Test
    public void anEmptyReasonSendsNothing() {
        ReportActivity report = openReport();
        ((EditText) report.findViewById(R.id.edt_input_report)).setText("   ");

        // The reason is only spaces, which the screen treats as no reason.
        tap(report.findViewById(R.id.tv_submit));

        // Waiting for the prompt toast means the submit has been handled before the request log is
        // checked.
        until(() -> "请输入举报原因".equals(lastToast()));
        // No report request was sent for the blank reason.
        assertFalse(requested("v1/user/add_report"));
    }
}
