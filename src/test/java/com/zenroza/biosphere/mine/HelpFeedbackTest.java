/*
 * Tests the help and feedback screens against the scripted backend. The help centre loads its
 * questions with an empty search content and shows a question's answer when its row is tapped.
 * Feedback text goes to check_words first and reaches feedback only when that check passes. A
 * failing check shows its message and keeps the screen open. About us opens the app introduction,
 * which loads its HTML content from system_info.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.findText;
import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.AboutUsActivity;
import com.zenroza.biosphere.view.mine.activity.AppIntroduceActivity;
import com.zenroza.biosphere.view.mine.activity.FeedBackActivity;
import com.zenroza.biosphere.view.mine.activity.HelpCenterActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The help centre's answers, feedback (which passes the word check first), about us. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = MineTestSupport.backend();
        MineTestSupport.login();
    }

    @After
    public void tearDown() {
        MineTestSupport.logout();
    }

    @Test
    public void aHelpQuestionOpensItsAnswer() throws Exception {
        backend.putData("v1/system/help_centre", "[{\"id\":1,\"title\":\"如何充值圈币\",\"content\":\"在我的圈币页点充值\","
                + "\"create_time\":1700000000}]");
        HelpCenterActivity activity = MineTestSupport.open(HelpCenterActivity.class, null);
        // The first load sends an empty content field.
        assertEquals("", request("v1/system/help_centre").field("content"));
        RecyclerView list = activity.findViewById(R.id.rv_help);
        until(() -> list.getChildCount() == 1 && findText(list, "如何充值圈币") != null);
        View answer = list.getChildAt(0).findViewById(R.id.tv_content);
        // Answers start hidden; the same view reference is checked again after the tap.
        assertEquals(View.GONE, answer.getVisibility());

        // Tapping the item area of the row shows its answer.
        MineTestSupport.tap(list.getChildAt(0).findViewById(R.id.ll_item));

        assertEquals(View.VISIBLE, answer.getVisibility());
    }

    @Test
    public void feedbackIsSentAfterTheWordCheck() throws Exception {
        FeedBackActivity activity = MineTestSupport.open(FeedBackActivity.class, null);
        ((EditText) activity.findViewById(R.id.edt_feed_back)).setText("视频加载有点慢");

        MineTestSupport.tap(activity.findViewById(R.id.btn_feed_back_sure));

        // The feedback text is checked before it is sent; with no answer scripted, the check is
        // expected to pass.
        assertEquals("视频加载有点慢", request("v1/base/check_words").field("text"));
        StubRequest sent = request("v1/user/feedback");
        assertEquals("视频加载有点慢", sent.field("content"));
        // No image is attached, so the image field is sent empty.
        assertEquals("", sent.field("image"));
        // The success toast and finishing both come after the feedback answer, so they are polled
        // together.
        until(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()) && activity.isFinishing());
    }

    @Test
    public void feedbackThatFailsTheWordCheckIsNotSent() throws Exception {
        // A 201 answer fails the word check, and its message becomes the toast.
        backend.putAnswer("v1/base/check_words", 201, "内容包含敏感词");
        FeedBackActivity activity = MineTestSupport.open(FeedBackActivity.class, null);
        ((EditText) activity.findViewById(R.id.edt_feed_back)).setText("不当内容");

        MineTestSupport.tap(activity.findViewById(R.id.btn_feed_back_sure));

        // Only confirms that check_words was sent before looking for the toast.
        request("v1/base/check_words");
        until(() -> "内容包含敏感词".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(MineTestSupport.noRequest("v1/user/feedback"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutUsOpensTheAppIntroduction() throws Exception {
        AboutUsActivity about = MineTestSupport.open(AboutUsActivity.class, null);
        MineTestSupport.tap(about.findViewById(R.id.tv_about_us));
        // Only the started class is checked; the introduction screen is then opened directly.
        assertEquals(AppIntroduceActivity.class.getName(), MineTestSupport.nextStarted());

        // The content is HTML, and only its text is expected in the view.
        backend.putData("v1/system/system_info", "{\"id\":2,\"title\":\"App简介\",\"content\":\"<p>生物圈学习平台</p>\"}");
        AppIntroduceActivity intro = MineTestSupport.open(AppIntroduceActivity.class, null);
        // The introduction screen asks for its text by title.
        assertEquals("App简介", request("v1/system/system_info").field("title"));
        until(() -> ((android.widget.TextView) intro.findViewById(R.id.tv_content)).getText().toString().contains("生物圈学习平台"));
    }
}
