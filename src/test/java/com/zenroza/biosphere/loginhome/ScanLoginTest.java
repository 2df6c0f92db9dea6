/*
 * Runs the QR scan-to-login flow under Robolectric with a fake back camera. The test creates the
 * scanner's preview surface by hand, reads the opened camera out of the scanner by reflection, and
 * feeds it a generated NV21 frame that holds a QR code. The backend stub records the
 * code_read_info requests: first with status 1 to check the code, then with status 2 to confirm
 * the login after the popup's confirm button is tapped. Other tests check that a code is read
 * after the screen is paused and resumed, and that an expired-code answer followed by leaving the
 * screen leaves no camera held.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.inWindows;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.login.ScanActivity;
import com.zenroza.biosphere.view.search.activity.SearchActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * From the search screen the user scans the QR code of a web login with the camera, and
 * confirms the login in the popup; the code goes out first to be checked, then to be confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LoginHomeTestSupport.backend();
        LoginHomeTestSupport.login(30);
        backend.putData("v1/system/search_list", "[]");
        // The scanner needs the camera permission and a back-facing camera registered at index 0,
        // so both are set before any activity starts. tearDown clears the camera info so it does
        // not reach other tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
        LoginHomeTestSupport.logout();
    }

    /** A camera frame (NV21) showing a QR code of the text. */
    private static byte[] frameWithCode(String text, int width, int height) throws Exception {
        // The code is drawn 20 pixels smaller than the short side and centred. For example, a
        // 640x480 preview gives a 460-pixel square with margins of (640-460)/2 = 90 pixels across
        // and (480-460)/2 = 10 pixels down.
        int side = Math.min(width, height) - 20;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds a full-size luma plane followed by a chroma plane half that size, so the
        // frame needs width*height*3/2 bytes. Filling the whole frame with 128 makes the chroma
        // neutral.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int qx = x - (width - side) / 2;
                int qy = y - (height - side) / 2;
                boolean black = qx >= 0 && qy >= 0 && qx < side && qy < side && matrix.get(qx, qy);
                // Only the luma plane is written. Black modules become 0, and everything else,
                // margin included, becomes 255, which leaves a white quiet zone around the code.
                frame[y * width + x] = (byte) (black ? 0 : 255);
            }
        }
        return frame;
    }

    /** Creates the scanner's preview surface, which opens the camera, and shows it a frame with the code. */
    private static void showCode(QRCodeView scanner, String code) throws Exception {
        // The test host never creates the surface, so the holder's callbacks are called directly;
        // creating the surface is what makes the scanner open its camera.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(surfaceOf(scanner))).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = cameraOf(scanner);
        // The frame is built at the preview size the camera reports, so the decoder reads it with
        // matching dimensions.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frameWithCode(code, size.width, size.height));
    }

    /** The camera the scanner holds open, or null once it has released it. */
    private static Camera cameraOf(QRCodeView scanner) throws Exception {
        // Reads the scanner's private field named "camera" by reflection, so this helper depends
        // on that field name inside the library.
        Field field = QRCodeView.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(scanner);
    }

    /**
     * Returns the first direct SurfaceView child of the group, and fails the test if there is
     * none.
     */
    private static SurfaceView surfaceOf(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SurfaceView) {
                return (SurfaceView) child;
            }
        }
        throw new AssertionError("no camera preview");
    }

    @Test
    public void aScannedCodeIsCheckedAndTheLoginConfirmed() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Clears the activities started while the search screen was set up, so the next started
        // activity is the one launched by the scan tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginHomeTestSupport.tap(search.findViewById(R.id.iv_scan));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        // Started activities are only recorded, not launched, so the ScanActivity is built from
        // the captured intent.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, next).setup().get();
        until(() -> true);

        QRCodeView scanner = scan.findViewById(R.id.scanView);
        showCode(scanner, "web-login-42");

        until(() -> backend.lastRequest("v1/user/code_read_info") != null);
        StubRequest check = backend.lastRequest("v1/user/code_read_info");
        assertEquals("web-login-42", check.field("code"));
        // Status 1 marks the check request. The confirm request below carries status 2.
        assertEquals("1", check.field("status"));
        assertEquals("12", check.field("id"));
        until(() -> inWindows(R.id.tv_ensure_login) != null);
        // Cleared so that lastRequest below returns the confirm request and not the check request.
        backend.clearRequests();

        LoginHomeTestSupport.tap(inWindows(R.id.tv_ensure_login));

        until(() -> backend.lastRequest("v1/user/code_read_info") != null);
        StubRequest confirm = backend.lastRequest("v1/user/code_read_info");
        assertEquals("web-login-42", confirm.field("code"));
        assertEquals("2", confirm.field("status"));
        until(scan::isFinishing);
    }

    @Test
    public void aCodeIsReadAfterTheUserLeavesTheScreenAndComesBack() throws Exception {
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        until(() -> true);
        QRCodeView scanner = controller.get().findViewById(R.id.scanView);

        // The user switches to another app and back.
        controller.pause().stop().restart().resume();
        // The surface is created and the frame shown only after the resume, so a read here shows
        // that the scanner works again after a trip to the background.
        showCode(scanner, "web-login-44");

        until(() -> backend.lastRequest("v1/user/code_read_info") != null);
        assertEquals("web-login-44", backend.lastRequest("v1/user/code_read_info").field("code"));
    }

    @Test
    public void anExpiredCodeLeftWithinTheWaitDoesNotOpenTheCameraAgain() throws Exception {
        // Answers every code check with status 201 and this message. The app shows the message
        // with a refresh hint appended.
        backend.putAnswer("v1/user/code_read_info", 201, "登录码已过期");
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        until(() -> true);
        QRCodeView scanner = controller.get().findViewById(R.id.scanView);
        showCode(scanner, "web-login-43");
        until(() -> "登录码已过期, 请刷新二维码后重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The user leaves before the scanner starts again.
        controller.pause().stop().destroy();
        // Sleeps 3.5 seconds, long enough for the scanner's wait to pass, then lets pending work
        // run. A null camera field afterwards means the camera was not opened again after the
        // destroy.
        Thread.sleep(3500);
        until(() -> true);

        assertNull(cameraOf(scanner));
    }
}
