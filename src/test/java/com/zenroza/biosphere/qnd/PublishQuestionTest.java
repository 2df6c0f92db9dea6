/*
 * Tests asking a question, where the screen sends the title and the description to the word check
 * separately and only then posts add_issue with the circle id from the launching intent. open()
 * launches with circle 3 and fills both fields. A 201 answer from the word check shows a toast and
 * stops the post, and launching without a circle stops the question before any word check is made.
 */
package com.zenroza.biosphere.qnd;

import static com.zenroza.biosphere.qnd.QndTestSupport.request;
import static com.zenroza.biosphere.qnd.QndTestSupport.requested;
import static com.zenroza.biosphere.qnd.QndTestSupport.tap;
import static com.zenroza.biosphere.qnd.QndTestSupport.until;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitPopupText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.activity.PublishQuestionActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Ask a question in a circle; the words are checked before it is posted, and a rejected
 * word or a missing circle posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishQuestionTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = QndTestSupport.backend();
        QndTestSupport.login();
    }

    @After
    public void tearDown() {
        QndTestSupport.logout();
    }

    private PublishQuestionActivity open() {
        // Circle id and name arrive as extras; without them the screen has no category, as the
        // last test shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishQuestionActivity.class)
                .putExtra("cate_id", 3).putExtra("name", "细胞生物学");
        PublishQuestionActivity activity = Robolectric.buildActivity(PublishQuestionActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edt_title)).setText("细胞为什么会分裂");
        ((EditText) activity.findViewById(R.id.edt_question)).setText("课本第三章没讲清楚");
        return activity;
    }

    @Test
    public void asksAQuestionInTheCircle() throws Exception {
        PublishQuestionActivity activity = open();

        tap(activity.findViewById(R.id.tv_send_question));

        StubRequest sent = request("v1/answer/add_issue");
        // The title is checked first and the description second; the index-based checks depend on
        // that order.
        assertEquals("细胞为什么会分裂", backend.requests("v1/base/check_words").get(0).field("text"));
        assertEquals("课本第三章没讲清楚", backend.requests("v1/base/check_words").get(1).field("text"));
        assertEquals("细胞为什么会分裂", sent.field("title"));
        assertEquals("3", sent.field("cate_id"));
        assertEquals("课本第三章没讲清楚", sent.field("remark"));
        // With no pictures, images is sent as an empty string rather than being left out.
        assertEquals("", sent.field("images"));
        waitPopupText("问题已发布成功");
    }

    @Test
    public void aRejectedWordPostsNothing() throws Exception {
        // The word check answers with code 201 and a message, which the screen treats as a
        // rejection.
        backend.putAnswer("v1/base/check_words", 201, "含有敏感词");
        PublishQuestionActivity activity = open();

        tap(activity.findViewById(R.id.tv_send_question));

        // Waits until the word check has been made before polling for the toast.
        request("v1/base/check_words");
        until(() -> "标题或补充说明含有敏感词！请修改后再发布！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(requested("v1/answer/add_issue"));
    }

    @Test
    public void withoutACircleNothingIsChecked() {
        // Built without the circle extras, so no category is set.
        PublishQuestionActivity activity = Robolectric.buildActivity(PublishQuestionActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_title)).setText("细胞为什么会分裂");

        tap(activity.findViewById(R.id.tv_send_question));

        until(() -> "请选择分类".equals(QndTestSupport.lastToast()));
        // The category check comes before the word check, so no check_words request is made.
        assertFalse(requested("v1/base/check_words"));
    }
}
