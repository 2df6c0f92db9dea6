/*
 * Checks the two speech list fragments against one stubbed page holding speech aid 31 by user 5.
 * The category page must load video_list with its category id and show the title with its category
 * prefix and the collection count. A tap on its row must start PersonHomeSpeakActivity with the
 * speech's aid. The search page, built with a keyword, must send that keyword as title together
 * with type 1, and must show the speech's remark.
 */
package com.zenroza.biosphere.older.speak;

import static com.zenroza.biosphere.older.speak.SpeakTestSupport.findText;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.request;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.tap;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.home.fragment.TypeSpeakFragment;
import com.zenroza.biosphere.view.search.fragment.SearchSpeakFragment;
import com.zenroza.biosphere.view.video.activity.PersonHomeSpeakActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older speech lists: a category's speeches, and a search over them. */
@RunWith(RobolectricTestRunner.class)
public class SpeakListsTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = SpeakTestSupport.backend();
        SpeakTestSupport.login();
        backend.putData("v1/course/course_cate_list", "[{\"aid\":7,\"name\":\"生物\"}]");
        // collection_num 3 becomes the 3收藏 text, and aid 31 becomes the videoId extra.
        backend.putData("v1/video/video_list", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"aid\":31,\"user_id\":5,"
                + "\"title\":\"光合作用\",\"cate_name\":\"生物\",\"remark\":\"叶绿体里发生了什么\",\"thumb_image_url\":\"\","
                + "\"video_path\":\"\",\"head_img\":\"\",\"is_me\":0,\"is_follow\":0,\"user_nickname\":\"王老师\","
                + "\"auth_status\":3,\"label\":\"讲师\",\"comment_num\":2,\"collection_num\":3,\"share_num\":4}]}");
    }

    @After
    public void tearDown() {
        SpeakTestSupport.logout();
    }

    @Test
    public void aCategoryPageListsItsSpeechesAndARowPlaysIt() {
        SpeakTestSupport.Host host = SpeakTestSupport.host(() -> TypeSpeakFragment.newInstance("7"));
        assertEquals("7", request("v1/video/video_list").field("cate_id"));
        until(() -> findText(host.root(), "[生物] 光合作用") != null);
        // 3收藏 is collection_num 3 followed by its label; the comment and share counts (2 and 4)
        // are not checked.
        until(() -> findText(host.root(), "3收藏") != null);

        RecyclerView rows = host.findViewById(R.id.rlv_my_works);
        tap(rows.getChildAt(0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonHomeSpeakActivity.class.getName(), next.getComponent().getClassName());
        // videoId carries the aid as a string.
        assertEquals("31", next.getStringExtra("videoId"));
    }

    @Test
    public void aSearchAsksForSpeechesWithTheKeyword() {
        SpeakTestSupport.Host host = SpeakTestSupport.host(() -> SearchSpeakFragment.newInstance("光合"));
        StubRequest search = request("v1/video/video_list");
        // The keyword passed to newInstance goes out unchanged as the title field.
        assertEquals("光合", search.field("title"));
        assertEquals("1", search.field("type"));
        // The remark is the text the search row shows, so finding it means the result has
        // rendered.
        until(() -> findText(host.root(), "叶绿体里发生了什么") != null);
    }
}
