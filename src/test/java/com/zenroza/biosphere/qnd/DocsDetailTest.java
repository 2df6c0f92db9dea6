/*
 * Opens DocsDetailActivity for document 60 and waits for its title and file name. The data_info
 * reply is built by open, varying buy_status and an optional activity_info offer. With buy_status
 * 2 the button downloads file 70 through fileurl and file_download. With 0 it shows the price and
 * starts DocsOrderActivity. With an offer the button is hidden, and the offer's own button orders
 * with is_activity 1. Comments are sent through a dialog and shown once answered.
 */
package com.zenroza.biosphere.qnd;

import static com.zenroza.biosphere.qnd.QndTestSupport.request;
import static com.zenroza.biosphere.qnd.QndTestSupport.tap;
import static com.zenroza.biosphere.qnd.QndTestSupport.until;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitDialogView;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.docs.activity.DocsOrderActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Read a document's detail, download its files once bought and comment on it; an unbought
 * document's button shows the price and leads to the order, a team or discount offer's button to the
 * offer's order.
 */
@RunWith(RobolectricTestRunner.class)
public class DocsDetailTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = QndTestSupport.backend();
        QndTestSupport.login();
        // An empty comment list, so the detail screen's comment part loads with nothing in it.
        backend.putData("v1/data/comment_list", "{\"page\":1,\"pageSize\":10,\"count\":0,\"list\":[]}");
    }

    @After
    public void tearDown() {
        QndTestSupport.logout();
    }

    private DocsDetailActivity open(int buyStatus) {
        // No offer: the empty string adds nothing to the reply.
        return open(buyStatus, "");
    }

    /** Opens the document; offer is more of its fields, such as an activity_info. */
    private DocsDetailActivity open(int buyStatus, String offer) {
        // offer is inserted between user_id and user_name, so it must end with a comma, as
        // buysThroughItsOffer's does.
        backend.putData("v1/data/data_info", "{\"id\":60,\"title\":\"细胞生物学期末复习\",\"user_id\":5," + offer
                + "\"user_name\":\"小林\",\"price\":\"5.00\",\"buy_status\":" + buyStatus + ",\"create_time\":1700000000,"
                + "\"apply_info\":[1,\"年级\"],\"circle_info\":[{\"id\":3,\"name\":\"细胞生物学\",\"is_join\":1}],"
                + "\"file_info\":[{\"id\":70,\"name\":\"复习.pdf\",\"size\":5,\"type\":\"pdf\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocsDetailActivity.class).putExtra("id", 60);
        DocsDetailActivity activity = Robolectric.buildActivity(DocsDetailActivity.class, intent).setup().get();
        waitText(activity.getWindow().getDecorView(), "细胞生物学期末复习");
        waitText(activity.getWindow().getDecorView(), "复习.pdf");
        // The document id 60 comes from the intent extra.
        assertEquals("60", request("v1/data/data_info").field("id"));
        return activity;
    }

    @Test
    public void downloadsTheFilesOfABoughtDocument() {
        // A file served by the stub; fileurl answers with that file's URL as a JSON string.
        backend.putFile("files/review.pdf", "%PDF-".getBytes());
        backend.putData("v1/data/fileurl", "\"" + backend.url("files/review.pdf") + "\"");
        // the device has room for the files (Robolectric's file system reports none by default)
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 1000, 1000, 1000);
        DocsDetailActivity activity = open(2);
        View download = activity.findViewById(R.id.mb_download_all);
        waitText(download, "下载全部");

        tap(download);

        // Both requests carry the file's id 70 from file_info.
        assertEquals("70", request("v1/data/fileurl").field("file_id"));
        assertEquals("70", request("v1/data/file_download").field("file_id"));
        RecyclerView files = activity.findViewById(R.id.rv_files);
        // The download is counted as done once the adapter's first file has success set.
        until(() -> ((MyDocsFileListAdapter) files.getAdapter()).getData().get(0).success);
    }

    @Test
    public void anUnboughtDocumentLeadsToItsOrder() {
        DocsDetailActivity activity = open(0);
        View buy = activity.findViewById(R.id.mb_download_all);
        // Unbought (buy_status 0), the same button shows the price 5.00 with the currency label
        // instead of the download text.
        waitText(buy, "5.00圈币");

        tap(buy);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocsOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(60, started.getIntExtra("id", 0));
        // Tapping it never asks for a file URL.
        assertFalse(QndTestSupport.requested("v1/data/fileurl"));
    }

    /**
     * Opens a document with an offer of this type, taps the offer's button and checks that the order
     * it opens is at the offer's price (is_activity 1).
     */
    private void buysThroughItsOffer(int type, int button, String label) {
        // Offer type, price 3.00 and discount 3 go into activity_info; the trailing comma is
        // needed where open splices it in.
        DocsDetailActivity activity = open(0, "\"activity_info\":{\"type\":" + type + ",\"price\":\"3.00\","
                + "\"discount\":3,\"end_time\":4102444800},");
        View offer = activity.findViewById(button);
        waitText(offer, label);
        // With an offer, the plain download or buy button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.mb_download_all).getVisibility());

        tap(offer);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocsOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(60, started.getIntExtra("id", 0));
        // The order is started with is_activity 1; reading back 0 would mean the extra was
        // missing.
        assertEquals(1, started.getIntExtra("is_activity", 0));
    }

    @Test
    public void aTeamOfferIsBoughtThroughItsTeamButton() {
        // Type 1 is the team offer, on rl_buy_group.
        buysThroughItsOffer(1, R.id.rl_buy_group, "3人拼团");
    }

    @Test
    public void aDiscountIsBoughtThroughItsDiscountButton() {
        // Type 2 is the discount, on rl_discount_buy, labelled with the offer price 3.00.
        buysThroughItsOffer(2, R.id.rl_discount_buy, "3.00圈币 优惠购买");
    }

    @Test
    public void commentsOnTheDocument() {
        // A banned_info status of 0, plus the add_comment reply the screen shows once the comment
        // is sent.
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        backend.putData("v1/data/add_comment", "{\"id\":33,\"data_id\":60,\"user_id\":12,\"user_name\":\"me\","
                + "\"content\":\"资料很全\"}");
        DocsDetailActivity activity = open(2);

        tap(activity.findViewById(R.id.tv_all_comment_num));
        // Tapping the comment count opens a dialog; waitDialogView finds its input and send button
        // once the dialog is shown.
        EditText input = waitDialogView(R.id.eet_comment);
        input.setText("资料很全");
        tap(waitDialogView(R.id.tv_send_comment));

        StubRequest sent = request("v1/data/add_comment");
        // The comment's id field carries the document's id 60.
        assertEquals("60", sent.field("id"));
        assertEquals("资料很全", sent.field("content"));
        // The reply's content appears on the screen once the comment is added.
        waitText(activity.getWindow().getDecorView(), "资料很全");
    }
}
