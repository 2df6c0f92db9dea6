/*
 * Drives the course file pop-up to open a downloaded file, then checks the outcome through
 * Robolectric's shadows. The stub backend serves seven bytes at a file URL that is set on a
 * CourseFileBean. The provider is started from its manifest declaration before the pop-up shows.
 * Tapping the first row must lead to a started VIEW intent, and the test then queries that
 * intent's content URI back through the application's content resolver. The test waits for the row
 * and for the started activity instead of expecting either at once.
 */
package com.zenroza.biosphere.joins;

import static com.zenroza.biosphere.joins.JoinsTestSupport.tap;
import static com.zenroza.biosphere.joins.JoinsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.course.CourseFileBean;
import com.zenroza.biosphere.view.course.pop.CourseFilePop;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * A downloaded course file opens in another app through the app's FileProvider: the viewer gets a
 * content address of the provider, with read permission, that the provider answers for the
 * downloaded file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadedFileOpensTest {

    /**
     * Must equal the authority the manifest declares for FileProvider; it is used both to resolve
     * the declared provider and to check the started intent's URI.
     */
    private static final String AUTHORITY = "com.zenroza.biosphere.fileprovider";

    @After
    public void tearDown() {
        JoinsTestSupport.logout();
    }

    @Test
    public void aDownloadedFileOpensThroughTheProvider() throws Exception {
        BackendStub backend = JoinsTestSupport.backend();
        JoinsTestSupport.login();
        // Seven UTF-8 bytes, which the SIZE column checked at the end must report for the
        // downloaded copy.
        backend.putFile("files/lecture.pdf", "lecture".getBytes(StandardCharsets.UTF_8));
        CourseFileBean file = new CourseFileBean();
        file.id = 901;
        // The display name differs from the URL's file name, so the DISPLAY_NAME assertion below
        // shows that the shared file carries the bean's name.
        file.name = "讲义.pdf";
        file.ext = "pdf";
        file.url = backend.url("files/lecture.pdf");
        // The provider as the manifest declares it, started for this test's application: FileProvider
        // keeps its roots in a static cache, which an earlier test's folders would outdate here.
        Application app = RuntimeEnvironment.getApplication();
        // GET_META_DATA makes the ProviderInfo carry the paths meta-data that FileProvider reads
        // its roots from; without it the provider could not map the file.
        ProviderInfo declared = app.getPackageManager().resolveContentProvider(AUTHORITY, PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(FileProvider.class).create(declared);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The pop-up needs a real activity as host; its list is then found through the latest
        // dialog, because the pop-up is shown in a dialog window.
        new XPopup.Builder(host).asCustom(new CourseFilePop(host, "6", 61, Collections.singletonList(file))).show();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        until(() -> list.findViewHolderForAdapterPosition(0) != null);

        tap(list.findViewHolderForAdapterPosition(0).itemView);

        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        assertEquals(AUTHORITY, uri.getAuthority());
        // Without this flag the receiving app could not read the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // With a null projection FileProvider answers with its default OpenableColumns, display
        // name and size; try-with-resources closes the cursor.
        try (Cursor shared = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals("讲义.pdf", shared.getString(shared.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(7, shared.getLong(shared.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
