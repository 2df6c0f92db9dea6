/*
 * Exercises the speech screens against one stubbed video, VIDEO, which both video_list and
 * video_single_list serve. The tab host loads recommended speeches (type 2) first and followed
 * ones (type 3) after its top-right tap. The find page filters by the category picked, and the
 * recommend page opens at a given video id. The follow page follows an author and opens comments;
 * a reply sent from the comment screen must raise its reply count, even after an earlier follow
 * page was created and destroyed. The player activity loads by videoId and collects the speech.
 */
package com.zenroza.biosphere.older.speak;

import static com.zenroza.biosphere.older.speak.SpeakTestSupport.findText;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.request;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.tap;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.video.activity.PersonHomeSpeakActivity;
import com.zenroza.biosphere.view.video.activity.VideoCommentActivity;
import com.zenroza.biosphere.view.video.fragment.SpeakFindFragment;
import com.zenroza.biosphere.view.video.fragment.SpeakFollowFragment;
import com.zenroza.biosphere.view.video.fragment.SpeakFragment;
import com.zenroza.biosphere.view.video.fragment.SpeakRecommendFragment;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The older speech (short video) screens: the tab host, its find, recommend and follow pages, and the player. */
@RunWith(RobolectricTestRunner.class)
public class SpeakScreensTest {

    /**
     * user_id 5 is the followed author, and aid 31 is the id the player and the recommend page
     * send. comment_num 2 is the count that one reply raises to 3.
     */
    private static final String VIDEO = "{\"aid\":31,\"user_id\":5,\"course_id\":0,\"type\":1,\"title\":\"光合作用\","
            + "\"cate_name\":\"生物\",\"remark\":\"叶绿体里发生了什么\",\"video_path\":\"\",\"thumb_image_url\":\"\","
            + "\"head_img\":\"\",\"user_nickname\":\"王老师\",\"auth_status\":3,\"label\":\"讲师\",\"is_me\":0,"
            + "\"is_follow\":0,\"is_collection\":0,\"collection_num\":3,\"comment_num\":2,\"share_num\":4}";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = SpeakTestSupport.backend();
        SpeakTestSupport.login();
        backend.putData("v1/course/course_cate_list", "[{\"aid\":7,\"name\":\"生物\"}]");
        backend.putData("v1/video/video_list", "{\"current_page\":1,\"last_page\":1,\"data\":[" + VIDEO + "]}");
        // The same one-video page is served on both endpoints: the list pages read video_list and
        // the pager pages read video_single_list.
        backend.putData("v1/video/video_single_list", "{\"current_page\":1,\"last_page\":1,\"data\":[" + VIDEO + "]}");
    }

    @After
    public void tearDown() {
        SpeakTestSupport.logout();
    }

    @Test
    public void theTabsLoadTheRecommendedThenTheFollowedSpeeches() {
        SpeakTestSupport.Host host = SpeakTestSupport.host(() -> SpeakFragment.newInstance(null, null));
        // The host's first page is the recommended one, loaded with type 2.
        assertEquals("2", request("v1/video/video_single_list").field("type"));
        // Cleared so that the next read is the request caused by switching tabs.
        backend.clearRequests();

        tap(host.findViewById(R.id.ll_top_right));
        assertEquals("3", request("v1/video/video_single_list").field("type"));
    }

    @Test
    public void theFindPageFiltersByTheCategoryPicked() {
        SpeakTestSupport.Host host = SpeakTestSupport.host(SpeakFindFragment::newInstance);
        until(() -> findText(host.root(), "[生物] 光合作用") != null);
        RecyclerView categories = host.findViewById(R.id.sr_category);
        // Position 1 holds the only category, after the chip at position 0; it has to be laid out
        // before it can be found.
        categories.scrollToPosition(1);
        until(() -> findText(categories, "生物") != null);
        // Clears the first load's requests, so the request read below comes from the tap.
        backend.clearRequests();

        tap(findText(host.root(), "生物"));
        StubRequest picked = request("v1/video/video_list");
        assertEquals("7", picked.field("cate_id"));
    }

    @Test
    public void theRecommendPageOpensAtTheVideoGiven() {
        // newInstance gets "1", "31", "1", and the request must carry id 31 and is_info 1.
        SpeakTestSupport.Host host = SpeakTestSupport.host(() -> SpeakRecommendFragment.newInstance("1", "31", "1"));
        StubRequest list = request("v1/video/video_single_list");
        assertEquals("31", list.field("id"));
        assertEquals("1", list.field("is_info"));
        // These pages show the prefix with no space, unlike the list rows' "[生物] 光合作用".
        until(() -> findText(host.root(), "[生物]光合作用") != null);
    }

    @Test
    public void followingASpeechesAuthorAsksTheServer() {
        SpeakTestSupport.Host host = SpeakTestSupport.host(() -> SpeakFollowFragment.newInstance("3"));
        until(() -> findText(host.root(), "[生物]光合作用") != null);

        // The follow icon sends on_follow for the author, user_id 5.
        tap(host.findViewById(R.id.iv_follow));
        assertEquals("5", request("v1/user/on_follow").field("user_id"));
    }

    @Test
    public void aReplyFromTheFollowPageCountsThereAfterTheFollowPageWasLeftOnce() {
        // The follow page was opened and left once before.
        SpeakTestSupport.Host.next = () -> SpeakFollowFragment.newInstance("3");
        // The first host is built directly so it can be taken through its whole lifecycle; the
        // second is created through host() as usual.
        ActivityController<SpeakTestSupport.Host> left = Robolectric.buildActivity(SpeakTestSupport.Host.class).setup();
        until(() -> findText(left.get().root(), "[生物]光合作用") != null);
        // The list's refresh header has closed before the user leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Pausing, stopping and destroying the first host sets up the case under test before the
        // follow page opens a second time.
        left.pause().stop().destroy();
        SpeakTestSupport.Host host = SpeakTestSupport.host(() -> SpeakFollowFragment.newInstance("3"));
        until(() -> findText(host.root(), "[生物]光合作用") != null);

        tap(host.findViewById(R.id.iv_reply));
        // The reply icon starts VideoCommentActivity. The test launches that intent itself below,
        // so the comment screen gets the same extras.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoCommentActivity.class.getName(), next.getComponent().getClassName());
        // Stubbed before building, so the comment screen's own reply-list load finds an empty
        // page.
        backend.putData("v1/video/comment_reply_list", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}");
        VideoCommentActivity comments = Robolectric.buildActivity(VideoCommentActivity.class, next).setup().get();
        tap(comments.findViewById(R.id.edt_reply));
        // Tapping the reply field opens a pop with its own edt_reply, and the text is typed there.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.edt_reply)).setText("讲得清楚");
        // ButterKnife takes one tap per frame: the tap that opened the pop has to pass first.
        shadowOf(Looper.getMainLooper()).idle();
        tap(pop.getContentView().findViewById(R.id.tv_send));
        // The typed text goes out as the content field.
        assertEquals("讲得清楚", request("v1/video/comment_reply").field("content"));

        TextView count = host.findViewById(R.id.tv_reply_num);
        // comment_num was 2 in VIDEO, so one reply sent from the comment screen must show as 3 on
        // the follow page that is still open.
        until(() -> "3".contentEquals(count.getText()));
    }

    @Test
    public void thePlayerOpensAtTheSpeechAndCollectsIt() {
        // The player takes the speech id as the videoId extra, the same extra the list rows send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeSpeakActivity.class).putExtra("videoId", "31");
        PersonHomeSpeakActivity activity = Robolectric.buildActivity(PersonHomeSpeakActivity.class, intent).setup().get();
        assertEquals("31", request("v1/video/video_single_list").field("id"));
        until(() -> findText(activity.getWindow().getDecorView(), "[生物]光合作用") != null);

        tap(activity.findViewById(R.id.iv_collect));
        // Collecting sends the speech's aid, 31, as the aid field.
        assertEquals("31", request("v1/video/collect_video").field("aid"));
    }
}
