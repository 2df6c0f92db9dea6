/*
 * Opens VideoCommentActivity for video 31 with a stubbed comment list and checks what the screen
 * sends and shows. The list request carries the video and the logged-in user. A like sends the
 * comment's id and raises its count. Two replies typed in the reply popup go out one after the
 * other. Each test logs in itself and tearDown logs out. reply keeps the order of steps the popup
 * needs.
 */
package com.zenroza.biosphere.older.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.video.activity.VideoCommentActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A video's comments as the older speak feeds open them: the list, a like on a comment, and replies. */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentTest extends OlderVideoSupport {

    @After
    public void tearDown() {
        logout();
    }

    @Test
    public void showsTheCommentsAndLikesOne() {
        BackendStub backend = backend();
        Application app = RuntimeEnvironment.getApplication();
        OlderVideoSupport.login();
        // total 1 is what the header shows as 全部1评论, and like_num 2 is the count the like should
        // raise to 3.
        backend.putData("v1/video/comment_reply_list", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":["
                + "{\"id\":70,\"user_id\":6,\"user_nickname\":\"小赵\",\"content\":\"讲得好\",\"create_time\":\"11-14\","
                + "\"like_num\":2,\"is_like\":0,\"is_follow\":0,\"is_me\":0}]}");
        Intent intent = new Intent(app, VideoCommentActivity.class)
                .putExtra("videoId", "31").putExtra("userName", "小林").putExtra("type", 1);
        VideoCommentActivity activity = Robolectric.buildActivity(VideoCommentActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "讲得好") != null);
        assertEquals("31", backend.lastRequest("v1/video/comment_reply_list").field("id"));
        // user_id is 12, the id login stores, even though the comment belongs to user 6.
        assertEquals("12", backend.lastRequest("v1/video/comment_reply_list").field("user_id"));
        assertNotNull(findText(root, "全部1评论"));

        RecyclerView list = activity.findViewById(R.id.rlv_reply);
        tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_praise));
        assertEquals("70", request("v1/video/comment_praise").field("aid"));
        // The count is read from the row at position 0 on each poll and goes from 2 to 3 once the
        // praise answer is applied.
        until(() -> "3".contentEquals(((TextView) list.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_praise_num)).getText()));
    }

    @Test
    public void twoRepliesOneAfterTheOtherUnderAVideoWithoutCommentsBothGoOut() {
        BackendStub backend = backend();
        OlderVideoSupport.login();
        // An empty data array makes the screen show 暂无数据, which the test waits for.
        backend.putData("v1/video/comment_reply_list", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCommentActivity.class)
                .putExtra("videoId", "31").putExtra("userName", "小林").putExtra("type", 1);
        VideoCommentActivity activity = Robolectric.buildActivity(VideoCommentActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "暂无数据") != null);

        // The list answer is swapped before the first reply, so a reload of the list after sending
        // finds the new comment 71.
        backend.putData("v1/video/comment_reply_list", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":["
                + "{\"id\":71,\"user_id\":12,\"user_nickname\":\"me\",\"content\":\"讲得清楚\",\"is_me\":1}]}");
        reply(activity, "讲得清楚");
        assertEquals("讲得清楚", request("v1/video/comment_reply").field("content"));
        until(() -> findText(root, "讲得清楚") != null);
        // Clearing the recorded requests means the next request check can only see the second
        // reply, not the first one again.
        backend.clearRequests();

        reply(activity, "再说一遍");
        assertEquals("再说一遍", request("v1/video/comment_reply").field("content"));
    }

    private static void reply(VideoCommentActivity activity, String text) {
        // Tapping the bottom field opens a PopupWindow that has its own edt_reply. The text is
        // typed there, not into the activity's field.
        tap(activity.findViewById(R.id.edt_reply));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.edt_reply)).setText(text);
        // ButterKnife takes one tap per frame: the tap that opened the pop has to pass first.
        shadowOf(Looper.getMainLooper()).idle();
        // The send tap comes only after the idle, so ButterKnife counts it as a new tap.
        tap(pop.getContentView().findViewById(R.id.tv_send));
    }
}
