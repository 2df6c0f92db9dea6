/*
 * Tests the documents tab of the study screen: deleting an owned entry through the long-press
 * confirmation popup, and moving to the search screen, whose query goes out as the content field
 * of the same my_data request. setUp seeds one owned entry whose record id 90 differs from its
 * document id 60, so the delete assertion shows which id is sent.
 */
package com.zenroza.biosphere.qnd;

import static com.zenroza.biosphere.qnd.QndTestSupport.longPress;
import static com.zenroza.biosphere.qnd.QndTestSupport.request;
import static com.zenroza.biosphere.qnd.QndTestSupport.tap;
import static com.zenroza.biosphere.qnd.QndTestSupport.until;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.common.SearchMyDocsActivity;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My documents in "my study & docs": the list, deleting one, and searching them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDocsTest {

    /**
     * One purchased entry: id 90 is the record and data_id 60 the document; the delete test relies
     * on the two differing.
     */
    private static final String MY_DOCS = "[{\"id\":90,\"data_id\":60,\"title\":\"细胞生物学期末复习\",\"user_id\":5,"
            + "\"user_name\":\"小林\",\"price\":\"5.00\",\"status\":2,\"order_id\":\"D20261213\","
            + "\"file_info\":[{\"id\":70,\"name\":\"复习.pdf\",\"size\":5,\"type\":\"pdf\"}]}]";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = QndTestSupport.backend();
        QndTestSupport.login();
        backend.putData("v1/data/data_cate_list", "[]");
        backend.putData("v1/data/my_data", MY_DOCS);
    }

    @After
    public void tearDown() {
        QndTestSupport.logout();
    }

    @Test
    public void deletesADocumentFromMyList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDocsActivity.class).putExtra("index", 1);
        StudyDocsActivity activity = Robolectric.buildActivity(StudyDocsActivity.class, intent).setup().get();
        View title = waitText(activity.getWindow().getDecorView(), "细胞生物学期末复习");

        // Climbs from the title to the direct child of the RecyclerView, since that row receives
        // the long press; the loop ends only once such an ancestor is found.
        View row = title;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        longPress(row);
        // The confirmation is a PopupWindow, so it is fetched through the application shadow
        // rather than from the activity's views.
        PopupWindow warn = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitText(warn.getContentView(), "是否选择删除该资料");
        tap(warn.getContentView().findViewById(R.id.tv_sure));

        // The record id 90, not the document id 60, is sent under the order_id field.
        assertEquals("90", request("v1/system/del_my_study").field("order_id"));
        // The row goes away only after the delete answer is handled, so the test waits for the
        // adapter to empty instead of checking at once.
        until(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void searchesMyDocuments() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDocsActivity.class).putExtra("index", 1);
        StudyDocsActivity study = Robolectric.buildActivity(StudyDocsActivity.class, intent).setup().get();
        waitText(study.getWindow().getDecorView(), "细胞生物学期末复习");
        // The search icon only starts the search screen; Robolectric does not launch it, so the
        // test builds it from the captured intent.
        tap(study.findViewById(R.id.iv_search));
        Intent started = shadowOf(study).getNextStartedActivity();
        assertEquals(SearchMyDocsActivity.class.getName(), started.getComponent().getClassName());
        SearchMyDocsActivity search = Robolectric.buildActivity(SearchMyDocsActivity.class, started).setup().get();
        // Drops the my_data call made by the study screen, so the request() below can only match
        // the call the search makes.
        backend.clearRequests();
        EditText input = search.findViewById(R.id.edt_search);
        input.setText("细胞");

        // Fires the keyboard's search action directly, as the input method would after typing.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("细胞", request("v1/data/my_data").field("content"));
        waitText(search.getWindow().getDecorView(), "细胞生物学期末复习");
    }
}
