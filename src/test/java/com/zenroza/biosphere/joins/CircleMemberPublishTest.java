/*
 * Opens a circle's detail as a joined member and waits for the join button to read 已加入. Tapping
 * iv_more shows the members dialog, whose "+ 发布" entry must dismiss that dialog and show a
 * PublishChoicePop. A 200 ms wait for quit_circle must find no request. There is no setUp: the
 * stub and the login are set inside the test, and tearDown only logs out.
 */
package com.zenroza.biosphere.joins;

import static com.zenroza.biosphere.joins.JoinsTestSupport.findText;
import static com.zenroza.biosphere.joins.JoinsTestSupport.tap;
import static com.zenroza.biosphere.joins.JoinsTestSupport.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.pop.PublishChoicePop;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A circle's member publishes from the members sheet: its 「+ 发布」 button closes the sheet and opens
 * the main screen's publish choices, and does not leave the circle.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleMemberPublishTest {

    @After
    public void tearDown() {
        // Only logs out; the backend is not stopped here.
        JoinsTestSupport.logout();
    }

    @Test
    public void aMembersPublishButtonOpensThePublishChoices() throws Exception {
        BackendStub backend = JoinsTestSupport.backend();
        JoinsTestSupport.login();
        // Both circle replies embed this same info object; is_join 1 is what the test waits on as
        // the 已加入 label.
        String info = "{\"id\":7,\"name\":\"细胞圈\",\"join_num\":10,\"works_num\":2,\"thumb\":\"\",\"remark\":\"研究细胞\","
                + "\"is_join\":1,\"is_circle\":1}";
        backend.putData("v1/circle/circle_work_info", "{\"info\":" + info
                + ",\"work_list\":{\"count\":0,\"page\":1,\"pageSize\":20,\"list\":[]}}");
        backend.putData("v1/circle/circle_friend_info", "{\"info\":" + info
                + ",\"firend_list\":{\"count\":0,\"page\":1,\"pageSize\":20,\"list\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SocialCircleDetailActivity.class).putExtra("id", 7);
        SocialCircleDetailActivity activity = Robolectric.buildActivity(SocialCircleDetailActivity.class, intent).setup().get();
        until(() -> "已加入".contentEquals(((TextView) activity.findViewById(R.id.tv_join)).getText()));

        tap(activity.findViewById(R.id.iv_more));
        // The dialog appears after the tap, and the wait also needs the "+ 发布" entry to be present
        // inside it.
        until(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+ 发布") != null);
        Dialog members = ShadowDialog.getLatestDialog();
        tap(findText(members.getWindow().getDecorView(), "+ 发布"));

        // The publish choices count only when the latest popup is a PublishChoicePop and it is
        // showing.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof PublishChoicePop
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertFalse(members.isShowing());
        // A null from awaitRequest after 200 ms means no quit request was sent, so the button did
        // not leave the circle.
        assertNull(backend.awaitRequest("v1/circle/quit_circle", 200));
    }
}
