/*
 * Checks pagers whose tab titles are rebuilt after an answer. On the likes screen the first tab
 * shows its count; on the docs screen a category from data_cate_list appears as a tab. In both,
 * the page's rows still appear after the tabs change, read from the canned list answers.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.until;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.mine.activity.MyLikeListActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pagers whose tabs change once an answer comes (counts, categories): the tabs show it and the
 * pages still show their rows.
 */
@RunWith(RobolectricTestRunner.class)
public class TabCountsTest {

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
    public void myLikesShowTheirCountsAndRows() {
        // Only the video count is 1, so the first tab should carry count 1 after its label.
        backend.putData("v1/user/like_list", "{\"count\":{\"video\":1,\"answer\":0,\"note\":0,\"data\":0},"
                + "\"list\":[{\"id\":31,\"type\":1,\"title\":\"显微镜下的草履虫\",\"user_name\":\"小林\"}]}");
        Activity activity = MineTestSupport.open(MyLikeListActivity.class, null);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);

        // The first tab's title is its label, a space and the video count.
        until(() -> "短视频 1".contentEquals(tabs.getTabAt(0).getText()));
        until(() -> MineTestSupport.findText(activity.getWindow().getDecorView(), "显微镜下的草履虫") != null);
    }

    @Test
    public void myDocsShowTheCategoriesAndRows() {
        backend.putData("v1/data/data_cate_list", "[{\"id\":3,\"name\":\"生物\"}]");
        backend.putData("v1/data/my_data", "[{\"id\":90,\"data_id\":60,\"title\":\"细胞生物学期末复习\",\"status\":2,"
                + "\"file_info\":[{\"id\":70,\"name\":\"复习.pdf\",\"size\":5,\"type\":\"pdf\"}]}]");
        // The int extra index 1 is put straight on the intent, and the activity is built here
        // instead of through open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDocsActivity.class).putExtra("index", 1);
        Activity activity = Robolectric.buildActivity(StudyDocsActivity.class, intent).setup().get();

        // The category name from data_cate_list shows first, then the row title from my_data.
        until(() -> MineTestSupport.findText(activity.getWindow().getDecorView(), "生物") != null);
        until(() -> MineTestSupport.findText(activity.getWindow().getDecorView(), "细胞生物学期末复习") != null);
    }
}
