package com.zenroza.biosphere.question;

import static com.zenroza.biosphere.question.AreaTestSupport.request;
import static com.zenroza.biosphere.question.AreaTestSupport.toast;
import static com.zenroza.biosphere.question.AreaTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zenroza.biosphere.R;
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
 * Job 68: reporting content. The reason passes the word check and is sent with the type and id of
 * what is reported (here a note comment, type 9, as the note screen opens it); a blank reason or a
 * rejected word sends no report.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = AreaTestSupport.backend();
    }

    @After
    public void tearDown() {
        AreaTestSupport.logout();
    }

    private ReportActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("type", 9).putExtra("sourceId", 31);
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    @Test
    public void aReasonIsCheckedAndTheReportSent() throws Exception {
        ReportActivity activity = open();
        ((EditText) activity.findViewById(R.id.edt_input_report)).setText("广告 刷屏");

        activity.findViewById(R.id.tv_submit).performClick();

        assertEquals("广告 刷屏", request("v1/base/check_words").field("text"));
        StubRequest report = request("v1/user/add_report");
        assertEquals("9", report.field("type"));
        assertEquals("31", report.field("source_id"));
        assertEquals("广告 刷屏", report.field("content"));
        toast("举报成功");
        until(activity::isFinishing);
    }

    @Test
    public void aBlankReasonIsAskedFor() {
        ReportActivity activity = open();
        ((EditText) activity.findViewById(R.id.edt_input_report)).setText("   ");

        activity.findViewById(R.id.tv_submit).performClick();

        toast("请输入举报原因");
        assertTrue(backend.requests().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRejectedWordSendsNoReport() throws Exception {
        backend.putAnswer("v1/base/check_words", 500, "内容含有敏感词");
        ReportActivity activity = open();
        ((EditText) activity.findViewById(R.id.edt_input_report)).setText("一句脏话");

        activity.findViewById(R.id.tv_submit).performClick();

        toast("内容含有敏感词");
        assertNull(backend.awaitRequest("v1/user/add_report", 300));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theReasonStopsAtAHundredCharacters() {
        ReportActivity activity = open();
        EditText input = activity.findViewById(R.id.edt_input_report);

        input.setText(new String(new char[105]).replace('\0', '字'));

        assertEquals(100, input.getText().length());
        toast("输入字数超过了100个");
    }
}
