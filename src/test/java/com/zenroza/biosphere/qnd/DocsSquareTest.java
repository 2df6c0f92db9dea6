/*
 * Opens DocsSquareActivity with the "index" extra, which picks its starting page. It checks the
 * document list, the opening of a document and the fixed entries of the find page's category and
 * circle lists. setUp puts one document with id 60 and empty circle and category lists, so any
 * entry seen in those lists comes from the screen itself. Index 1 is the page whose row opens
 * DocsDetailActivity, and index 0 is the find page.
 */
package com.zenroza.biosphere.qnd;

import static com.zenroza.biosphere.qnd.QndTestSupport.clickRow;
import static com.zenroza.biosphere.qnd.QndTestSupport.request;
import static com.zenroza.biosphere.qnd.QndTestSupport.tap;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.docs.activity.DocsSquareActivity;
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
 * The document square opens on its recommended page, as the home tab opens it, lists the
 * documents, and a tap opens the document's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class DocsSquareTest {

    /**
     * Kept so the find-page test can clear the requests made while opening.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = QndTestSupport.backend();
        QndTestSupport.login();
        // One document with id 60 and one attached file; its row is found by its title.
        backend.putData("v1/data/data_list", "{\"page\":1,\"pageSize\":10,\"count\":1,\"list\":[{\"id\":60,"
                + "\"title\":\"细胞生物学期末复习\",\"user_id\":5,\"user_name\":\"小林\",\"price\":\"5.00\","
                + "\"apply_info\":[1,\"年级\"],\"file_info\":[{\"id\":70,\"name\":\"复习.pdf\",\"size\":1024,\"type\":\"pdf\"}]}]}");
        // Empty arrays for circles and categories, so only the screen's fixed entries can appear
        // in those lists.
        backend.putData("v1/circle/circles_list", "[]");
        backend.putData("v1/data/data_cate_list", "[]");
    }

    @After
    public void tearDown() {
        QndTestSupport.logout();
    }

    @Test
    public void listsDocumentsAndOpensOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocsSquareActivity.class).putExtra("index", 1);
        DocsSquareActivity activity = Robolectric.buildActivity(DocsSquareActivity.class, intent).setup().get();

        clickRow(waitText(activity.getWindow().getDecorView(), "细胞生物学期末复习"));

        // The first list request asks for page 1.
        StubRequest asked = request("v1/data/data_list");
        assertEquals("1", asked.field("page"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocsDetailActivity.class.getName(), started.getComponent().getClassName());
        // The document id 60 is passed to the detail under "id".
        assertEquals(60, started.getIntExtra("id", 0));
    }

    /** With no circles and no document categories from the server, the find page keeps its fixed entries. */
    @Test
    public void findPageWithoutCategoriesKeepsItsFixedEntries() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocsSquareActivity.class).putExtra("index", 0);
        DocsSquareActivity activity = Robolectric.buildActivity(DocsSquareActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitText(root, "细胞生物学期末复习");
        // The category list keeps its "全部" entry even though the server returned no categories.
        waitText(root.findViewById(R.id.rv_docs_cate_list), "全部");
        View circles = root.findViewById(R.id.rv_circle_list);
        waitText(circles, "全部");

        // Requests made while opening are cleared, so the next data_list request is the one caused
        // by the tap.
        backend.clearRequests();
        tap(waitText(circles, "关注"));
        // The circle list's "关注" entry filters the documents with cate_id 1.
        assertEquals("1", request("v1/data/data_list").field("cate_id"));
    }
}
