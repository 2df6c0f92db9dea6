/*
 * Starts the login screen while the stub backend serves a sixty-paragraph agreement. The test
 * clicks the first link span in the agreement line and follows the started intent into
 * AgreementActivity. There it checks the request's title field, the rendered text, the screen
 * title, and that the text's parent can still scroll down.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.request;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.login.AgreementActivity;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The agreement line of the login screen opens the user agreement, whose text the server
 * gives by title; a long text scrolls.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LoginHomeTestSupport.backend();
        // Starts from no stored user, so the login screen shows rather than anything a previous
        // login would lead to.
        LoginHomeTestSupport.logout();
    }

    @After
    public void tearDown() {
        LoginHomeTestSupport.logout();
    }

    @Test
    public void theUserAgreementLinkShowsTheAgreementText() throws Exception {
        StringBuilder text = new StringBuilder("<p>第一条 本协议</p>");
        // Paragraphs 2 to 60 follow the first one; this length is what makes the text taller than
        // its view, which the scroll assertion depends on.
        for (int i = 2; i <= 60; i++) {
            text.append("<p>第").append(i).append("条</p>");
        }
        backend.putData("v1/system/system_info", "{\"title\":\"用户协议\",\"content\":\"" + text + "\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        until(() -> true);
        TextView line = login.findViewById(R.id.tv_login_user);
        // The line's text is a Spanned with clickable parts, and the first ClickableSpan is taken
        // as the user agreement link.
        ClickableSpan[] links = ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class);
        // Clearing earlier starts makes getNextStartedActivity return the activity that the click
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        links[0].onClick(line);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        assertEquals("用户协议", request("v1/system/system_info").field("title"));
        TextView content = agreement.findViewById(R.id.tv_agree_content);
        // The paragraph tags are rendered, so the text begins with the first paragraph's words. A
        // positive height means layout has run, which canScrollVertically needs.
        until(() -> content.getText().toString().startsWith("第一条 本协议") && content.getHeight() > 0);
        // canScrollVertically(1) asks whether the parent can scroll further downward.
        assertTrue("the long text scrolls", ((View) content.getParent()).canScrollVertically(1));
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.center_title)).getText().toString());
    }
}
