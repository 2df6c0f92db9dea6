/*
 * Drives VideoDetailActivity under Robolectric against a backend whose answers each test loads by
 * path with putData or putAnswer, then taps real views and checks the requests the app sent
 * through lastRequest, requests and awaitRequest. setUp logs in and loads video 31's info before
 * any page opens, and tearDown logs out again. Every test goes through open(), so each one starts
 * after the info request has been answered. Because the page works asynchronously, each check
 * after a tap polls with until, and the answer for a path must be loaded before the tap that makes
 * the page request it.
 */
package com.zenroza.biosphere.video;

import static com.zenroza.biosphere.video.VideoTestSupport.findText;
import static com.zenroza.biosphere.video.VideoTestSupport.longPress;
import static com.zenroza.biosphere.video.VideoTestSupport.tap;
import static com.zenroza.biosphere.video.VideoTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.pop.user.BannedWarnPop;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.video.activity.VideoDetailActivity;
import com.zenroza.dkvideoplayer.widget.videoview.IjkVideoView;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/** One video's page; its comments (read and post), and a tip to its author. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {

    /**
     * Assigned in setUp before each test; tests load answers into it and read back the fields of
     * the requests the app sent.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = VideoTestSupport.backend();
        VideoTestSupport.login();
        // Loaded before any activity starts because the page requests video_info while it is being
        // set up; the name passed here is the text open() waits for, so the two must match.
        backend.putData("v1/video/video_info", VideoFeedTest.video(31, "小林", "细胞分裂"));
    }

    @After
    public void tearDown() {
        // Undoes the login from setUp, so each test starts from the same logged-in state that
        // setUp creates.
        VideoTestSupport.logout();
    }

    /**
     * Builds the page through its whole start-up lifecycle with setup() and returns only once the
     * author name from setUp's answer is on screen, so callers can use views that depend on loaded
     * data.
     */
    private VideoDetailActivity open() {
        // The videoId extra is what the page sends as the id field of video_info;
        // showsTheVideoAndPostsAComment checks that it arrives as "31".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("videoId", 31);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        until(() -> findText(activity.getWindow().getDecorView(), "小林") != null);
        return activity;
    }

    @Test
    public void showsTheVideoAndPostsAComment() throws Exception {
        // Loaded before iv_reply is tapped, because the tap is what makes the page fetch the
        // comment list.
        backend.putData("v1/video/new_comment_list", "{\"comment_count\":1,\"count\":1,\"page\":1,\"pageSize\":10,"
                + "\"list\":[{\"id\":70,\"user_id\":6,\"user_name\":\"小赵\",\"content\":\"讲得好\",\"create_time\":1700000000,"
                + "\"like_num\":2,\"comment_num\":0}]}");
        // Status 0 lets the ban check pass so the composer opens; aBannedUserGetsNoComposer uses
        // status 1 to block it.
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        VideoDetailActivity activity = open();
        assertEquals("31", backend.lastRequest("v1/video/video_info").field("id"));
        View root = activity.getWindow().getDecorView();

        // Opening the comment list requests new_comment_list with the video id, which the next
        // lines check.
        tap(activity.findViewById(R.id.iv_reply));
        until(() -> findText(root, "讲得好") != null);
        assertEquals("31", backend.lastRequest("v1/video/new_comment_list").field("id"));

        // The answer's content matches the text typed below, so the final wait succeeds whether
        // the list shows the answer or the typed text.
        backend.putData("v1/video/add_comment", "{\"id\":71,\"user_id\":12,\"user_name\":\"me\",\"content\":\"学到了\","
                + "\"create_time\":1700000100,\"like_num\":0,\"comment_num\":0}");
        tap(root.findViewById(R.id.etv_reply));
        // The composer opens in its own dialog once the ban check has passed.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View composer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) composer.findViewById(R.id.eet_comment)).setText("学到了");
        tap(composer.findViewById(R.id.tv_send_comment));

        until(() -> backend.lastRequest("v1/video/add_comment") != null);
        StubRequest sent = backend.lastRequest("v1/video/add_comment");
        assertEquals("31", sent.field("id"));
        assertEquals("学到了", sent.field("content"));
        // Sending first passes the text through check_words;
        // aCommentThatFailsTheWordCheckIsNotPosted shows that a failed check stops add_comment.
        assertEquals("学到了", backend.lastRequest("v1/base/check_words").field("text"));
        until(() -> findText(root, "学到了") != null && "1".contentEquals(
                ((TextView) activity.findViewById(R.id.tv_reply_num)).getText()));
    }

    /**
     * Callers must call putComments first, or the wait for its comment text can never succeed.
     */
    private View openComments(VideoDetailActivity activity) {
        View root = activity.getWindow().getDecorView();
        tap(activity.findViewById(R.id.iv_reply));
        until(() -> findText(root, "讲得好") != null);
        return root;
    }

    /**
     * One comment, id 70, with two likes and no replies; the reply and delete tests rely on that
     * id.
     */
    private void putComments() {
        backend.putData("v1/video/new_comment_list", "{\"comment_count\":1,\"count\":1,\"page\":1,\"pageSize\":10,"
                + "\"list\":[{\"id\":70,\"user_id\":6,\"user_name\":\"小赵\",\"content\":\"讲得好\",\"create_time\":1700000000,"
                + "\"like_num\":2,\"comment_num\":0}]}");
    }

    @Test
    public void repliesToAComment() throws Exception {
        putComments();
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        // Loaded before the row is tapped, because sending the reply requests reply_comment.
        backend.putData("v1/video/reply_comment", "{\"id\":80,\"user_id\":12,\"user_name\":\"me\",\"content\":\"同意\",\"type\":1}");
        View root = openComments(open());

        // A tap on a comment answers it.
        View row = findText(root, "讲得好");
        // Climbs from the matched TextView to the RecyclerView's direct child, so the tap lands on
        // the list item rather than on a text view inside it.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        // edt_reply exists only once the reply box has opened, so its presence marks the tap as
        // handled.
        until(() -> root.findViewById(R.id.edt_reply) != null);
        ((EditText) root.findViewById(R.id.edt_reply)).setText("同意");
        tap(root.findViewById(R.id.tv_send));

        until(() -> backend.lastRequest("v1/video/reply_comment") != null);
        StubRequest reply = backend.lastRequest("v1/video/reply_comment");
        assertEquals("31", reply.field("id"));
        // pid is the answered comment's id, 70 from putComments, while id stays the video's 31.
        assertEquals("70", reply.field("pid"));
        assertEquals("同意", reply.field("content"));
    }

    @Test
    public void aCommentThatFailsTheWordCheckIsNotPosted() throws Exception {
        putComments();
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        // putAnswer makes check_words fail with code 201 and this message, which the page shows as
        // a toast.
        backend.putAnswer("v1/base/check_words", 201, "内容含有敏感词");
        View root = openComments(open());

        tap(root.findViewById(R.id.etv_reply));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View composer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) composer.findViewById(R.id.eet_comment)).setText("坏话");
        tap(composer.findViewById(R.id.tv_send_comment));

        until(() -> backend.lastRequest("v1/base/check_words") != null);
        until(() -> "内容含有敏感词".equals(ShadowToast.getTextOfLatestToast()));
        // Absence cannot be polled for, so awaitRequest waits a bounded time and must return null
        // because no add_comment was sent.
        assertEquals(null, backend.awaitRequest("v1/video/add_comment", 300));
    }

    @Test
    public void aBannedUserGetsNoComposer() throws Exception {
        putComments();
        // Status 1 marks the user as banned, so tapping the composer entry must be refused.
        backend.putData("v1/user/banned_info", "{\"status\":1,\"time\":1900000000}");
        View root = openComments(open());

        tap(root.findViewById(R.id.etv_reply));

        // The ban shows BannedWarnPop in place of the composer; no dialog was ever created and
        // nothing was posted.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof BannedWarnPop);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(null, backend.lastRequest("v1/video/add_comment"));
    }

    /** Opens the picture composer from the comment list and types the text. */
    private static View compose(View root, String text) {
        tap(root.findViewById(R.id.etv_reply));
        // The eet_comment check makes sure the latest dialog is the composer itself and not just
        // any dialog that is showing.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.eet_comment) != null);
        View composer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) composer.findViewById(R.id.eet_comment)).setText(text);
        return composer;
    }

    @Test
    public void aTextCommentAfterOneWithAPictureSendsNoPicture() throws Exception {
        putComments();
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        backend.putData("v1/video/add_comment", "{\"id\":71,\"user_id\":12,\"user_name\":\"me\",\"content\":\"看图\","
                + "\"create_time\":1700000100,\"like_num\":0,\"comment_num\":0}");
        VideoDetailActivity activity = open();
        View root = openComments(activity);

        View composer = compose(root, "看图");
        // Keeps the picker config in force before the tap; a different config object with a result
        // listener shows the picker has opened.
        SelectorConfig before = SelectorProviders.getInstance().getSelectorConfig();
        VideoTestSupport.allowPicker();
        tap(composer.findViewById(R.id.iv_insert_image));
        // The picker answers the listener it was opened with: one picture.
        until(() -> SelectorProviders.getInstance().getSelectorConfig() != before
                && SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        VideoTestSupport.answerPicker();
        // tv_image_num reading 1 shows the one picture from the picker is attached to the draft.
        until(() -> "1".contentEquals(((TextView) composer.findViewById(R.id.tv_image_num)).getText()));
        tap(composer.findViewById(R.id.tv_send_comment));
        until(() -> backend.lastRequest("v1/video/add_comment") != null
                && "1".contentEquals(((TextView) activity.findViewById(R.id.tv_reply_num)).getText()));
        // The single picture is uploaded through more_upload_img exactly once for the first
        // comment.
        assertEquals(1, backend.requests("v1/upload/more_upload_img").size());

        // A second comment goes through the same composer flow without picking a picture.
        tap(compose(root, "再说一句").findViewById(R.id.tv_send_comment));
        until(() -> backend.requests("v1/video/add_comment").size() == 2);
        assertEquals("再说一句", backend.lastRequest("v1/video/add_comment").field("content"));
        // Empty images and still one upload request show that the first comment's picture was not
        // carried into the second send.
        assertEquals("", backend.lastRequest("v1/video/add_comment").field("images"));
        assertEquals(1, backend.requests("v1/upload/more_upload_img").size());
    }

    @Test
    public void deletingAReplyReloadsTheCommentList() throws Exception {
        // Comment 70 reports two replies and previews reply 90, written by the logged-in user 12,
        // which is what makes it deletable.
        backend.putData("v1/video/new_comment_list", "{\"comment_count\":1,\"count\":1,\"page\":1,\"pageSize\":10,"
                + "\"list\":[{\"id\":70,\"user_id\":6,\"user_name\":\"小赵\",\"content\":\"讲得好\",\"create_time\":1700000000,"
                + "\"like_num\":2,\"comment_num\":2,\"two_list\":{\"id\":90,\"user_id\":12,\"user_name\":\"me\",\"content\":\"我也觉得\"}}]}");
        // The full thread for comment 70 holds reply 90 and reply 91, so both rows appear after
        // ll_all_comment is tapped.
        backend.putData("v1/video/comment_info", "{\"count\":2,\"page\":1,\"pageSize\":10,"
                + "\"info\":{\"id\":70,\"user_id\":6,\"user_name\":\"小赵\",\"content\":\"讲得好\",\"comment_num\":2},"
                + "\"list\":[{\"id\":90,\"user_id\":12,\"user_name\":\"me\",\"content\":\"我也觉得\"},"
                + "{\"id\":91,\"user_id\":7,\"user_name\":\"小孙\",\"content\":\"同上\"}]}");
        // An empty array is enough for the delete to count as a success here.
        backend.putData("v1/system/del_comment", "[]");
        View root = openComments(open());

        tap(root.findViewById(R.id.ll_all_comment));
        until(() -> findText(root, "我也觉得") != null);
        View reply = findText(root, "我也觉得");
        while (!(reply.getParent() instanceof RecyclerView)) {
            reply = (View) reply.getParent();
        }
        // A long press on the user's own reply reveals tv_del; the loop above makes sure it hits
        // the whole list item.
        longPress(reply);
        until(() -> root.findViewById(R.id.tv_del) != null && root.findViewById(R.id.tv_del).isShown());
        tap(root.findViewById(R.id.tv_del));
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof DeleteWarnPop);
        PopupWindow warn = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // After the delete the list's first comment shows the other reply.
        backend.putData("v1/video/new_comment_list", "{\"comment_count\":1,\"count\":1,\"page\":1,\"pageSize\":10,"
                + "\"list\":[{\"id\":70,\"user_id\":6,\"user_name\":\"小赵\",\"content\":\"讲得好\",\"create_time\":1700000000,"
                + "\"like_num\":2,\"comment_num\":1,\"two_list\":{\"id\":91,\"user_id\":7,\"user_name\":\"小孙\",\"content\":\"同上\"}}]}");
        // Confirming the warning sends the delete; the reloaded list loaded just above is what the
        // page then shows.
        tap(warn.getContentView().findViewById(R.id.tv_sure));

        until(() -> backend.lastRequest("v1/system/del_comment") != null);
        // comment_id is the long-pressed reply's id, 90, not the parent comment's 70.
        assertEquals("90", backend.lastRequest("v1/system/del_comment").field("comment_id"));
        // The main list's preview now shows reply 91 as "name: content", and the deleted reply's
        // preview line is gone.
        until(() -> findText(root, "小孙: 同上") != null && findText(root, "me: 我也觉得") == null);
    }

    @Test
    public void theNameAReplyAnswersOpensThatUsersPage() throws Exception {
        backend.putData("v1/video/new_comment_list", "{\"comment_count\":1,\"count\":1,\"page\":1,\"pageSize\":10,"
                + "\"list\":[{\"id\":70,\"user_id\":6,\"user_name\":\"小赵\",\"content\":\"讲得好\",\"create_time\":1700000000,"
                + "\"like_num\":2,\"comment_num\":2,\"two_list\":{\"id\":90,\"user_id\":12,\"user_name\":\"me\",\"content\":\"我也觉得\"}}]}");
        // Reply 91 answers reply 90, and its reply_user_id of 12 is the user the name span should
        // open.
        backend.putData("v1/video/comment_info", "{\"count\":2,\"page\":1,\"pageSize\":10,"
                + "\"info\":{\"id\":70,\"user_id\":6,\"user_name\":\"小赵\",\"content\":\"讲得好\",\"comment_num\":2},"
                + "\"list\":[{\"id\":90,\"user_id\":12,\"user_name\":\"me\",\"content\":\"我也觉得\"},"
                + "{\"id\":91,\"user_id\":7,\"user_name\":\"小孙\",\"content\":\"同上\",\"reply_pid\":90,"
                + "\"reply_user_id\":12,\"reply_user_name\":\"me\"}]}");
        View root = openComments(open());

        tap(root.findViewById(R.id.ll_all_comment));
        // The row reads as the reply prefix, a space, the answered name, a colon and the content.
        until(() -> findText(root, "回复 me: 同上") != null && findText(root, "回复 me: 同上").isShown());
        TextView reply = findText(root, "回复 me: 同上");
        // Clears earlier starts so getNextStartedActivity returns only the one the span click
        // launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((Spanned) reply.getText()).getSpans(3, 5, ClickableSpan.class)[0].onClick(reply);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), next.getComponent().getClassName());
        // userId must be 12, the reply_user_id, not the replier's own user id of 7.
        assertEquals(12, next.getIntExtra("userId", 0));
    }

    @Test
    public void theBannedWarningButtonsRunTheirOwnActions() throws Exception {
        VideoDetailActivity activity = open();
        List<String> ran = new ArrayList<>();
        // Each listener records its own label, so the list shows which button ran which action.
        BannedWarnPop pop = CommonUtil.showBannedDialog(activity, 1900000000L,
                (p, v) -> ran.add("ok"), (p, v) -> ran.add("cancel"));
        until(pop::isShowing);

        tap(pop.getContentView().findViewById(R.id.tv_sure));
        tap(pop.getContentView().findViewById(R.id.tv_cancel));
        // The order ok then cancel proves that each button ran its own listener and not the
        // other's.
        assertEquals(Arrays.asList("ok", "cancel"), ran);
    }

    /** Clicks the share panel entry showing this text. */
    private static void shareEntry(PopupWindow share, String text) {
        View entry = findText(share.getContentView(), text);
        // Climbs to the panel entry that is the RecyclerView's direct child, so the tap reaches
        // the whole entry.
        while (!(entry.getParent() instanceof RecyclerView)) {
            entry = (View) entry.getParent();
        }
        tap(entry);
    }

    @Test
    public void collectsAndCopiesTheLinkFromTheSharePanel() throws Exception {
        // The share_url answer is a JSON string, and its text is what must land on the clipboard.
        backend.putData("v1/system/share_url", "\"https://share.example/v/31\"");
        VideoDetailActivity activity = open();

        tap(activity.findViewById(R.id.iv_share));
        // The share panel is the latest popup window right after the tap on iv_share.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        until(() -> findText(share.getContentView(), "收藏") != null);
        shareEntry(share, "收藏");
        until(() -> backend.lastRequest("v1/user/collect") != null);
        // Collecting sends type 1 with the video id as source_id.
        assertEquals("1", backend.lastRequest("v1/user/collect").field("type"));
        assertEquals("31", backend.lastRequest("v1/user/collect").field("source_id"));

        shareEntry(share, "复制链接");
        until(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds exactly the text from the share_url answer.
        assertEquals("https://share.example/v/31", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void fullScreenLikesAndComesBack() throws Exception {
        VideoDetailActivity activity = open();
        // The player engine reports a landscape video playing (the stand-in decodes none): the
        // full-screen button shows.
        IjkVideoView player = player(activity.getWindow().getDecorView());
        // A 1280 by 720 size is wider than it is tall, so the page treats the video as landscape.
        player.onVideoSizeChanged(1280, 720);
        player.onInfo(AbstractPlayer.MEDIA_INFO_RENDERING_START, 0);

        tap(activity.findViewById(R.id.ll_fullscreen));
        View root = activity.getWindow().getDecorView();
        // Waits until the full-screen controls and the video title are present before touching the
        // screen.
        until(() -> root.findViewById(R.id.iv_praise) != null && findText(root, "细胞分裂") != null);
        // The controls start hidden; a touch on the screen brings them into view so iv_praise can
        // be tapped.
        VideoTestSupport.touch(root);
        until(() -> root.findViewById(R.id.iv_praise).isShown());
        tap(root.findViewById(R.id.iv_praise));

        until(() -> backend.lastRequest("v1/video/alike_video") != null);
        // A like sends type 1 with the video's id.
        assertEquals("1", backend.lastRequest("v1/video/alike_video").field("type"));
        assertEquals("31", backend.lastRequest("v1/video/alike_video").field("video_id"));

        tap(root.findViewById(R.id.back));
        // Leaving full screen must put the page back into portrait orientation.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void tipsTheAuthorWithAGift() throws Exception {
        // A balance of 88.00 and one gift, id 3 priced at 2; the popup shows the balance once both
        // have loaded.
        backend.putData("v1/user/my_money", "{\"money\":\"88.00\"}");
        backend.putData("v1/system/gift_list", "[{\"id\":3,\"title\":\"鲜花\",\"image\":\"\",\"price\":\"2\"}]");
        VideoDetailActivity activity = open();

        tap(activity.findViewById(R.id.civ_gift));
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView gifts = tip.getContentView().findViewById(R.id.rv_gift);
        // Waits for both the gift row and the balance, so the tap hits a fully loaded list.
        until(() -> gifts.getChildCount() == 1 && findText(tip.getContentView(), "88.00") != null);
        tap(gifts.getChildAt(0));

        until(() -> backend.lastRequest("v1/deal/give_money") != null);
        StubRequest give = backend.lastRequest("v1/deal/give_money");
        assertEquals("2", give.field("price"));
        assertEquals("31", give.field("source_id"));
        assertEquals("3", give.field("gift_id"));
        // to_user_id is the author of the video being tipped, not the logged-in user.
        assertEquals("5", give.field("to_user_id"));
        until(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedTipShowsTheTopUpPopup() throws Exception {
        backend.putData("v1/user/my_money", "{\"money\":\"0.00\"}");
        backend.putData("v1/system/gift_list", "[{\"id\":3,\"title\":\"鲜花\",\"image\":\"\",\"price\":\"2\"}]");
        // give_money fails with code 201, which is the case that must lead to the top-up offer.
        backend.putAnswer("v1/deal/give_money", 201, "余额不足");
        VideoDetailActivity activity = open();

        tap(activity.findViewById(R.id.civ_gift));
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView gifts = tip.getContentView().findViewById(R.id.rv_gift);
        until(() -> gifts.getChildCount() == 1);
        tap(gifts.getChildAt(0));

        // A new latest popup that is not the tip popup is the top-up offer opened after the
        // failure.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != tip);
        assertNotNull(backend.lastRequest("v1/deal/give_money"));
    }

    /**
     * Depth-first search for the first IjkVideoView in the tree; returns null when there is none.
     * The instanceof test in the loop condition makes a plain View skip the loop.
     */
    private static IjkVideoView player(View view) {
        if (view instanceof IjkVideoView) {
            return (IjkVideoView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            IjkVideoView found = player(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
