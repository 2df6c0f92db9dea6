/*
 * Drives the teacher certification form against the backend stub. The category popup is filled
 * from qualification_label, and submitting runs the photo upload before the qualification request
 * is sent. Tests check the missing-category toast, picking a category from the popup list, and
 * that a refused upload or a refused application shows the server's message while the activity
 * stays open. submitAnApplication fills every field and drives the photo picker, so that one photo
 * is chosen before submit.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.findText;
import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.TeacherAuthActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Teacher certification: a new applicant's form asks for a category first, chosen in its popup. */
@RunWith(RobolectricTestRunner.class)
public class TeacherAuthTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = MineTestSupport.backend();
        MineTestSupport.login();
    }

    @After
    public void tearDown() {
        MineTestSupport.logout();
    }

    /** The form's own submit button: the photo grid's cells hold a tv_submit too. */
    private static View submitOf(ViewGroup form) {
        // Only direct children of the form are checked, which skips the tv_submit views inside the
        // photo grid's cells.
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i).getId() == R.id.tv_submit) {
                return form.getChildAt(i);
            }
        }
        throw new AssertionError("no submit button");
    }

    @Test
    public void aNewApplicantIsAskedForTheCategoryAndChoosesItFromItsRow() throws Exception {
        backend.putData("v1/user/qualification_label", "[{\"id\":3,\"title\":\"高中教师\"},{\"id\":4,\"title\":\"大学教师\"}]");
        TeacherAuthActivity activity = MineTestSupport.open(TeacherAuthActivity.class, null);
        request("v1/user/qualification_info");
        // With no category chosen, submitting stops at the toast.
        MineTestSupport.tap(submitOf(activity.findViewById(R.id.llyt_parent)));
        assertEquals("请选择认证类别", ShadowToast.getTextOfLatestToast());

        MineTestSupport.tap(activity.findViewById(R.id.ll_job_cate));
        RecyclerView[] list = new RecyclerView[1];
        // The popup lives in a separate window, so its list is found with inWindows. The array
        // keeps the found list for use after the wait.
        until(() -> (list[0] = (RecyclerView) MineTestSupport.inWindows(R.id.rv_auth_cate)) != null
                && findText(list[0], "大学教师") != null);
        // Child 1 is the second label, id 4 "大学教师".
        MineTestSupport.tap(list[0].getChildAt(1));

        TextView chosen = activity.findViewById(R.id.tv_job_cate);
        until(() -> "大学教师".contentEquals(chosen.getText()));
    }

    /** Fills the form of a new applicant (category, certificate name and number, one photo) and submits it. */
    private static TeacherAuthActivity submitAnApplication() throws Exception {
        TeacherAuthActivity activity = MineTestSupport.open(TeacherAuthActivity.class, null);
        request("v1/user/qualification_info");
        MineTestSupport.tap(activity.findViewById(R.id.ll_job_cate));
        RecyclerView[] list = new RecyclerView[1];
        until(() -> (list[0] = (RecyclerView) MineTestSupport.inWindows(R.id.rv_auth_cate)) != null
                && findText(list[0], "高中教师") != null);
        MineTestSupport.tap(list[0].getChildAt(0));
        ((EditText) activity.findViewById(R.id.edt_name)).setText("教师资格证");
        ((EditText) activity.findViewById(R.id.edt_id)).setText("20240001");

        // Opening the picker installs a new SelectorConfig. The old one is kept so the wait can
        // tell the new one apart, and answerPicker runs only once the new config's result callback
        // is set, since that callback is what receives the photo.
        SelectorConfig before = SelectorProviders.getInstance().getSelectorConfig();
        MineTestSupport.allowPicker();
        MineTestSupport.tap(((RecyclerView) activity.findViewById(R.id.rlv_image)).getChildAt(0).findViewById(R.id.iv_default));
        until(() -> SelectorProviders.getInstance().getSelectorConfig() != before
                && SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        MineTestSupport.answerPicker();
        MineTestSupport.tap(submitOf(activity.findViewById(R.id.llyt_parent)));
        return activity;
    }

    @Test
    public void aRefusedPhotoUploadShowsTheServersMessageAndSendsNoApplication() throws Exception {
        backend.putData("v1/user/qualification_label", "[{\"id\":3,\"title\":\"高中教师\"}]");
        backend.putAnswer("v1/upload/more_upload_img", 500, "图片上传失败");
        TeacherAuthActivity activity = submitAnApplication();

        request("v1/upload/more_upload_img");
        until(() -> "图片上传失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // With the upload refused, the application request is never sent.
        assertTrue(MineTestSupport.noRequest("v1/user/qualification"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusedApplicationShowsTheServersMessageAndTheFormStays() throws Exception {
        backend.putData("v1/user/qualification_label", "[{\"id\":3,\"title\":\"高中教师\"}]");
        backend.putAnswer("v1/user/qualification", 500, "证书编号有误");
        TeacherAuthActivity activity = submitAnApplication();

        // The certificate number typed into edt_id goes out as the code field.
        assertEquals("20240001", request("v1/user/qualification").field("code"));
        until(() -> "证书编号有误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
    }
}
