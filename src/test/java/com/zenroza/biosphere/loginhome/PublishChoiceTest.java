/*
 * Logs in, answers banned_info with status 0, then for each of four entries opens the publish
 * popup from MainActivity, taps the entry and checks the banned_info type sent and the activity
 * started. The entries and screens arrays run in parallel: index i pairs an entry id with its
 * screen, and the type sent is i + 1.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.inWindows;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.request;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.docs.activity.PublishDocsActivity;
import com.zenroza.biosphere.view.note.activity.PublishNoteActivity;
import com.zenroza.biosphere.view.question.activity.PublishQuestionActivity;
import com.zenroza.biosphere.view.video.activity.ShortVideoActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The main screen's publish button: its popup offers a note, a question, a video and documents;
 * each choice asks whether the user is banned from publishing, then opens its publish screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishChoiceTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LoginHomeTestSupport.backend();
        LoginHomeTestSupport.login(30);
        // Status 0 is the answer under which every choice goes on to its publish screen.
        backend.putData("v1/user/banned_info", "{\"status\":0}");
    }

    @After
    public void tearDown() {
        LoginHomeTestSupport.logout();
    }

    @Test
    public void eachChoiceOpensItsPublishScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        int[] entries = {R.id.ll_publish_note, R.id.ll_publish_question, R.id.ll_publish_video, R.id.ll_publish_docs};
        Class<?>[] screens = {PublishNoteActivity.class, PublishQuestionActivity.class, ShortVideoActivity.class,
                PublishDocsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            int entry = entries[i];
            LoginHomeTestSupport.tap(main.findViewById(R.id.ll_publish));
            until(() -> inWindows(entry) != null);
            // Both are cleared before each tap, so the peek and the request below see only this
            // entry's results.
            app.clearNextStartedActivities();
            backend.clearRequests();

            LoginHomeTestSupport.tap(inWindows(entry));

            // For example, the third entry, the video one, must send type 3.
            assertEquals(String.valueOf(i + 1), request("v1/user/banned_info").field("type"));
            until(() -> app.peekNextStartedActivity() != null);
            Intent next = app.getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Waits for the popup to close before the next round opens it again; otherwise
            // inWindows could find the old popup's entry.
            until(() -> inWindows(entry) == null);
        }
    }
}
