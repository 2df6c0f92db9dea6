/*
 * Follows a video comment from VideoCommentActivity to its reply page and answers it. Both screens
 * list from comment_reply_list, so the stubbed page is swapped between them. Comment 70 is listed
 * first, its id reaches the reply page as pid, and that page lists reply 80. The reply text is
 * typed into a popup, found as the application's latest popup window.
 */
package com.zenroza.biosphere.older.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.video.activity.AllVideoReplyActivity;
import com.zenroza.biosphere.view.video.activity.VideoCommentActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From a video's comment, its replies open; a reply to the comment goes out. */
@RunWith(RobolectricTestRunner.class)
public class AllVideoReplyTest extends OlderVideoSupport {

    /**
     * Builds a page of one item for comment_reply_list. content goes into the JSON unescaped, so
     * it must hold no quotes or backslashes.
     */
    private static String page(int id, String content) {
        return "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":" + id + ",\"user_id\":6,"
                + "\"user_nickname\":\"小赵\",\"content\":\"" + content + "\",\"create_time\":\"11-14\",\"like_num\":0,"
                + "\"is_like\":0,\"is_follow\":0,\"is_me\":0}]}";
    }

    @After
    public void tearDown() {
        logout();
    }

    @Test
    public void opensTheRepliesOfACommentAndAnswersIt() {
        BackendStub backend = backend();
        Application app = RuntimeEnvironment.getApplication();
        OlderVideoSupport.login();
        backend.putData("v1/video/comment_reply_list", page(70, "讲得好"));
        // videoId 31 comes back later as the id field of the sent reply.
        Intent intent = new Intent(app, VideoCommentActivity.class).putExtra("videoId", "31").putExtra("type", 1);
        VideoCommentActivity comments = Robolectric.buildActivity(VideoCommentActivity.class, intent).setup().get();
        until(() -> findText(comments.getWindow().getDecorView(), "讲得好") != null);
        RecyclerView list = comments.findViewById(R.id.rlv_reply);
        // findViewByPosition(0) needs the list laid out, which the wait for the comment's text
        // ensures.
        tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_check));
        Intent next = shadowOf(comments).getNextStartedActivity();
        assertEquals(AllVideoReplyActivity.class.getName(), next.getComponent().getClassName());

        // The stub is replaced before the reply page starts, so that page lists reply 80. The wait
        // for its text therefore cannot be met by the comment page's item.
        backend.putData("v1/video/comment_reply_list", page(80, "同意"));
        // The reply page is built from the intent the comment screen started, so its extras arrive
        // unchanged.
        AllVideoReplyActivity replies = Robolectric.buildActivity(AllVideoReplyActivity.class, next).setup().get();
        View root = replies.getWindow().getDecorView();
        until(() -> findText(root, "同意") != null);
        StubRequest listed = backend.lastRequest("v1/video/comment_reply_list");
        // The last list request is the reply page's, and its pid is 70, the id of the tapped
        // comment.
        assertEquals("70", listed.field("pid"));
        assertEquals("2", listed.field("type"));

        tap(replies.findViewById(R.id.edt_reply));
        // Tapping the reply field opens a PopupWindow with its own edt_reply, not the one on the
        // screen.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.edt_reply)).setText("我也觉得");
        // ButterKnife takes one tap per frame: the tap that opened the pop has to pass first.
        shadowOf(Looper.getMainLooper()).idle();
        tap(pop.getContentView().findViewById(R.id.tv_send));
        StubRequest sent = request("v1/video/comment_reply");
        // The reply carries the video id from the first intent and the comment id as pid.
        assertEquals("31", sent.field("id"));
        assertEquals("70", sent.field("pid"));
        assertEquals("我也觉得", sent.field("content"));
    }
}
