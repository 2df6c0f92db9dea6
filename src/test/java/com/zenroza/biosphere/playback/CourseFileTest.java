/*
 * Opens CourseFilePop over a bare activity with one file that points at a stubbed download. It
 * taps the file twice and checks the result in the backend's request log and in the Room database.
 * saved reads the database row on a helper thread and joins it, and savedNow wraps that so it can
 * be used inside until.
 */
package com.zenroza.biosphere.playback;

import static com.zenroza.biosphere.playback.PlaybackTestSupport.tap;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.course.CourseFileBean;
import com.zenroza.biosphere.data.CourseFile;
import com.zenroza.biosphere.database.DatabaseManager;
import com.zenroza.biosphere.view.course.pop.CourseFilePop;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A section's files: a file is downloaded into the user's course folder and recorded in
 * the app's database for that user, so a second tap opens the saved copy without downloading.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseFileTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = PlaybackTestSupport.backend();
        PlaybackTestSupport.login();
    }

    /** The user's saved record of the file, read off the main thread as Room requires. */
    private static CourseFile saved(int userId, int fileId) throws InterruptedException {
        AtomicReference<CourseFile> row = new AtomicReference<>();
        // The thread is joined before get, so the value returned is the row read, or null when
        // there is none.
        Thread reader = new Thread(() -> row.set(DatabaseManager.getInstance(RuntimeEnvironment.getApplication())
                .getCourseFileDao().findByUserIdAndId(userId, fileId)));
        reader.start();
        reader.join();
        return row.get();
    }

    private static boolean savedNow(int userId, int fileId) {
        try {
            return saved(userId, fileId) != null;
        } catch (InterruptedException e) {
            // An interrupt while waiting for the reader becomes an AssertionError, which fails the
            // test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aFileIsDownloadedOnceAndSavedForTheUser() throws Exception {
        backend.putFile("files/lecture.pdf", "lecture".getBytes(StandardCharsets.UTF_8));
        CourseFileBean file = new CourseFileBean();
        file.id = 900;
        file.name = "讲义.pdf";
        file.ext = "pdf";
        // The url comes from the stub, so the download hits its files/lecture.pdf entry and is
        // counted there.
        file.url = backend.url("files/lecture.pdf");
        List<CourseFileBean> files = new ArrayList<>();
        files.add(file);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // courseId "6" and sectionId 61 are the values the saved row must carry.
        new XPopup.Builder(host).asCustom(new CourseFilePop(host, "6", 61, files)).show();
        Dialog pop = ShadowDialog.getLatestDialog();
        RecyclerView list = pop.findViewById(R.id.recyclerview);
        // The first row exists only after the pop's list has been laid out.
        until(() -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);

        // The download and the insert finish on their own, so the test polls until the row for
        // user MY_ID and file 900 appears.
        until(() -> savedNow(PlaybackTestSupport.MY_ID, 900));
        CourseFile row = saved(PlaybackTestSupport.MY_ID, 900);
        assertEquals("6", row.courseId);
        assertEquals(61, row.sectionId);
        assertEquals("lecture", new String(Files.readAllBytes(new File(row.localPath).toPath()), StandardCharsets.UTF_8));
        assertEquals(1, backend.requests("files/lecture.pdf").size());
        // The row is keyed by user, so another user id finds nothing for the same file 900.
        assertEquals(null, saved(PlaybackTestSupport.MY_ID + 1, 900));

        tap(list.findViewHolderForAdapterPosition(0).itemView);
        // A short real sleep gives a background download, if one had started, time to reach the
        // stub. The count must stay at 1.
        Thread.sleep(300);
        until(() -> true);
        assertEquals(1, backend.requests("files/lecture.pdf").size());
    }
}
