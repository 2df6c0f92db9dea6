/*
 * Exercises the note screens: publishing a note with a chosen circle and one picture, reading a
 * note and posting a reply, and opening the tip panel when the balance request fails. Publishing
 * is a chain in which the picture is uploaded first and the URL the upload returns is sent as the
 * images field of add_note. The reply test also expects at least one check_words request, so the
 * reply text passes through a word check. The crash test replaces the default uncaught-exception
 * handler only for the tap and restores it in finally, so later tests get the original handler
 * back.
 */
package com.zenroza.biosphere.qnd;

import static com.zenroza.biosphere.qnd.QndTestSupport.request;
import static com.zenroza.biosphere.qnd.QndTestSupport.tap;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitDialogView;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitPopupText;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.GridImageAdapter;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.note.activity.PublishNoteActivity;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Post a note with a picture in a chosen circle; read a note and comment on it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {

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

    @Test
    public void postsANoteWithAPictureInAChosenCircle() throws Exception {
        PublishNoteActivity activity = Robolectric.buildActivity(PublishNoteActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_choose));
        // The circle picker is started for a result, so the test answers it itself with circle id
        // 3 and its name, which the screen keeps for the later post.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectSocialCircleActivity.class.getName(), chooser.getComponent().getClassName());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("id", 3).putExtra("name", "细胞生物学"));
        ((EditText) activity.findViewById(R.id.edt_title)).setText("有丝分裂笔记");
        ((EditText) activity.findViewById(R.id.edt_note)).setText("前期、中期、后期、末期");
        // A few bytes are written to a real file in the cache directory, so the upload finds a
        // file and can report its name.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Both path and real path point at the file, since the list is handed to the adapter
        // directly instead of coming from the picture picker.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Setting the grid adapter's list is how the picture counts as chosen, bypassing the
        // picker.
        RecyclerView grid = activity.findViewById(R.id.rv_add_image);
        ((GridImageAdapter) grid.getAdapter()).setList(picked);

        tap(activity.findViewById(R.id.tv_send_note));

        StubRequest upload = request("v1/upload/more_upload_img");
        // The stub records each uploaded part; the first part's file name must match the file
        // written above.
        assertEquals("note.jpg", upload.files().get(0).filename());
        StubRequest sent = request("v1/note/add_note");
        assertEquals("有丝分裂笔记", sent.field("title"));
        assertEquals("3", sent.field("cate_id"));
        assertEquals("前期、中期、后期、末期", sent.field("remark"));
        // images must equal the URL the stub gave the upload, which shows the post waits for the
        // upload's answer.
        assertEquals(upload.files().get(0).url(), sent.field("images"));
        waitPopupText("笔记已发布成功");
    }

    @Test
    public void readsANoteAndCommentsOnIt() throws Exception {
        // A note page with one existing reply, so the reply list has something to show before the
        // new comment.
        backend.putData("v1/note/new_note_info", "{\"page\":1,\"pageSize\":10,\"count\":1,\"note_info\":{\"id\":50,"
                + "\"user_id\":5,\"user_name\":\"小林\",\"title\":\"有丝分裂笔记\",\"remark\":\"前期、中期、后期、末期\","
                + "\"images\":[],\"circle\":{\"id\":3,\"name\":\"细胞生物学\",\"is_join\":1}},"
                + "\"list\":[{\"id\":9,\"note_id\":50,\"user_id\":6,\"user_name\":\"王老师\",\"reply\":\"总结得很好\"}]}");
        // Answers the ban-status request the screen makes, with status and time both 0.
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        backend.putData("v1/note/add_reply", "{\"id\":10,\"note_id\":50,\"user_id\":12,\"user_name\":\"me\",\"reply\":\"谢谢分享\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity.class).putExtra("id", 50);
        NoteDetailActivity activity = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
        // The existing reply and the note title are both awaited, since the whole page comes from
        // one answer.
        waitText(activity.getWindow().getDecorView(), "总结得很好");
        waitText(activity.getWindow().getDecorView(), "有丝分裂笔记");
        assertEquals("50", request("v1/note/new_note_info").field("id"));

        // The comment box lives in a dialog, not in the activity layout, so its views are found
        // through the latest dialog.
        tap(activity.findViewById(R.id.etv_say_something));
        EditText input = waitDialogView(R.id.eet_comment);
        input.setText("谢谢分享");
        tap(waitDialogView(R.id.tv_send_comment));

        StubRequest sent = request("v1/note/add_reply");
        assertEquals("50", sent.field("note_id"));
        assertEquals("谢谢分享", sent.field("reply"));
        // The new reply appears on the page, taken from the add_reply answer seeded above.
        waitText(activity.getWindow().getDecorView(), "谢谢分享");
        assertTrue(backend.requests("v1/base/check_words").size() > 0);
    }

    @Test
    public void aTipWhoseBalanceFailsToLoadLeavesTheNoteWithoutACrash() throws Exception {
        backend.putData("v1/note/new_note_info", "{\"page\":1,\"pageSize\":10,\"count\":0,\"note_info\":{\"id\":50,"
                + "\"user_id\":5,\"user_name\":\"小林\",\"title\":\"有丝分裂笔记\",\"images\":[],"
                + "\"circle\":{\"id\":3,\"name\":\"细胞生物学\",\"is_join\":1}},\"list\":[]}");
        // The balance call fails with status 500, the case the tip panel must survive.
        backend.putAnswer("v1/user/my_money", 500, "服务器繁忙");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity.class).putExtra("id", 50);
        NoteDetailActivity activity = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
        waitText(activity.getWindow().getDecorView(), "有丝分裂笔记");
        List<Throwable> crashes = new ArrayList<>();
        // Uncaught exceptions are collected instead of ending the run, turning a crash into an
        // assertion failure below.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            tap(activity.findViewById(R.id.iv_gift));
            // Waits until the gift list has been asked for, then lets the remaining queued work,
            // including the failed balance answer, run.
            request("v1/system/gift_list");
            QndTestSupport.settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Comparing the list's text with "[]" prints any caught exceptions in the failure message.
        assertEquals("[]", crashes.toString());
    }
}
