/*
 * Tests the document publishing screen: choosing a circle and a document category, picking a file
 * through the system document picker, uploading it, and posting the document.
 * openWithAnUploadedFile performs these shared steps and returns once the upload request, carrying
 * the file's name and byte size, has been seen. The stub answers the upload with file id 71, which
 * the post must reuse. The second test leaves the agreement unticked and expects a toast with no
 * add_data request.
 */
package com.zenroza.biosphere.qnd;

import static com.zenroza.biosphere.qnd.QndTestSupport.lastToast;
import static com.zenroza.biosphere.qnd.QndTestSupport.request;
import static com.zenroza.biosphere.qnd.QndTestSupport.requested;
import static com.zenroza.biosphere.qnd.QndTestSupport.tap;
import static com.zenroza.biosphere.qnd.QndTestSupport.until;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitPopupText;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.docs.activity.PublishDocsActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SelectSocialCircleActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Upload a document file to cloud storage and publish it in a chosen category; without
 * agreeing to the publisher agreement nothing is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishDocsTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = QndTestSupport.backend();
        QndTestSupport.login();
    }

    @After
    public void tearDown() {
        QndTestSupport.logout();
    }

    /** Opens the screen, picks a category and a file, and waits until the file is uploaded. */
    private PublishDocsActivity openWithAnUploadedFile() throws Exception {
        // The upload answers with the string "71", which becomes the file_id of the later post.
        backend.putData("v1/data/file_upload", "\"71\"");
        PublishDocsActivity activity = Robolectric.buildActivity(PublishDocsActivity.class).setup().get();
        tap(activity.findViewById(R.id.ll_cate));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectSocialCircleActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser result carries both a circle and a document category, each with an id and a
        // name.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("cate_id", 3)
                .putExtra("cate_name", "细胞生物学").putExtra("data_cate_id", 9).putExtra("data_cate_name", "复习资料"));
        // The label joins the circle name and the category name with a single space.
        waitText(activity.findViewById(R.id.tv_choose_cate), "细胞生物学 复习资料");

        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "review.pdf");
        // Only the file's existence and length matter; the size field is checked against its
        // length.
        Files.write(doc.toPath(), "%PDF-1.4 review".getBytes());
        tap(activity.findViewById(R.id.ll_add));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The add button opens the system document picker, and the test returns a file URI as its
        // result.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));

        StubRequest uploaded = request("v1/data/file_upload");
        assertEquals("review.pdf", uploaded.field("image_name"));
        // Size is sent as the file's byte length in string form, 15 for the text written above.
        assertEquals(String.valueOf(doc.length()), uploaded.field("size"));
        return activity;
    }

    @Test
    public void uploadsAndPublishesADocument() throws Exception {
        PublishDocsActivity activity = openWithAnUploadedFile();
        // Tapping the agreement text ticks the publisher agreement, which the second test
        // deliberately leaves unticked.
        tap(activity.findViewById(R.id.tv_docs_issue_agree));
        ((EditText) activity.findViewById(R.id.edt_title)).setText("期末复习资料");
        ((EditText) activity.findViewById(R.id.edt_price)).setText("5");
        // Lets any work queued by the text changes run before the publish tap.
        QndTestSupport.settle();

        tap(activity.findViewById(R.id.tv_publish_docs));

        StubRequest sent = request("v1/data/add_data");
        assertEquals("期末复习资料", sent.field("title"));
        assertEquals("71", sent.field("file_id"));
        assertEquals("3", sent.field("cate_id"));
        assertEquals("9", sent.field("data_cate_id"));
        // Price goes out exactly as typed, "5", with no decimal formatting.
        assertEquals("5", sent.field("price"));
        waitPopupText("资料已发布成功");
    }

    @Test
    public void withoutAgreeingNothingIsPosted() throws Exception {
        PublishDocsActivity activity = openWithAnUploadedFile();
        ((EditText) activity.findViewById(R.id.edt_price)).setText("5");

        tap(activity.findViewById(R.id.tv_publish_docs));

        // until keeps running the looper, so the toast may appear after a delay.
        until(() -> "请先阅读并同意资料发布者协议".equals(lastToast()));
        // requested runs the looper for about 300 ms first, so a late post would still be seen.
        assertFalse(requested("v1/data/add_data"));
    }
}
