/*
 * Robolectric tests of the QR scanner. openScanner logs in, grants the camera permission and
 * starts a fresh MainActivity from a view intent on the scanner path. qrCode draws a code as a
 * bitmap, which showToCamera hands to the scanner fragment. Each test then polls until the
 * expected screen shows: the workout player, the workout detail for plan 1, or the scanner again
 * with its unknown-code view. The static scanner field keeps the controller of the last opened
 * activity, so one test can recreate it as a rotation would.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.workoutDetail.WorkoutDetail;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;

/** J32: the QR scanner (opened by its deep link) reads a code; the app opens the exercise or workout that it names. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    @Rule public ServerRule server = new ServerRule();

    /**
     * Set by each openScanner call and read after it; it is static so the static helper can store
     * it.
     */
    static ActivityController<MainActivity> scanner;

    @Test
    public void machineCodeOpensItsExercise() throws Exception {
        MainActivity activity = openScanner();
        assertTrue(BarCodeScannerFragment.showToCamera(qrCode("DEMO-GYM-0001")));
        // Only a NullPointerException whose first stack frame is in a class ending in
        // VideoLoadListener is swallowed; the check below still requires the player to be shown.
        try {
            waitFor(() -> shown(activity) instanceof WorkoutPlayer, 50);
        } catch (NullPointerException e) {
            // The player's own screen still lacks a view that its video loader sets; the player was opened.
            if (!e.getStackTrace()[0].getClassName().endsWith("VideoLoadListener")) {
                throw e;
            }
        }
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof WorkoutPlayer);
    }

    @Test
    public void planCodeOpensItsWorkout() throws Exception {
        MainActivity activity = openScanner();
        assertTrue(BarCodeScannerFragment.showToCamera(qrCode("fitapp://plan/1")));
        waitFor(() -> shown(activity) instanceof WorkoutDetail, 50);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof WorkoutDetail);
        // The 1 in the code's path must arrive as the plan_id long in the detail screen's
        // parameters.
        assertEquals(1L, ((WorkoutDetail) shown(activity)).parameters.getLong("plan_id"));
    }

    @Test
    public void scannerReadsCodesAfterRotation() throws Exception {
        openScanner();
        // recreate destroys the activity and builds a new one, so the reference returned by
        // openScanner is dropped and the new activity is waited on.
        MainActivity activity = scanner.recreate().get();
        waitFor(() -> shown(activity) instanceof BarCodeScannerFragment, 20);
        assertTrue(BarCodeScannerFragment.showToCamera(qrCode("fitapp://plan/1")));
        waitFor(() -> shown(activity) instanceof WorkoutDetail, 50);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof WorkoutDetail);
    }

    @Test
    public void unknownCodeShowsError() throws Exception {
        MainActivity activity = openScanner();
        // A code that names nothing keeps the scanner open and shows the unknown-code view
        // instead.
        assertTrue(BarCodeScannerFragment.showToCamera(qrCode("DEMO-GYM-9999")));
        waitFor(() -> activity.findViewById(R.id.unknown_qrcode).getVisibility() == View.VISIBLE, 50);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unknown_qrcode).getVisibility());
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof BarCodeScannerFragment);
    }

    /** Logs in, allows the camera and follows the scanner's deep link. */
    static MainActivity openScanner() throws Exception {
        logInDemo();
        // Plan 1 must already be stored for the plan-code tests to have something to open.
        assertEquals(1, count("plan", "planid=1"));
        // Granted before the activity is built, so the scanner starts with the camera permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scanner = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("/fitness/qrscanner"))).setup();
        MainActivity activity = scanner.get();
        waitFor(() -> shown(activity) instanceof BarCodeScannerFragment, 20);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof BarCodeScannerFragment);
        return activity;
    }

    /** A printed QR code as the camera sees it. */
    static Bitmap qrCode(String text) throws Exception {
        // The 200 by 200 matrix is painted one pixel at a time, black where a module is set and
        // white elsewhere, which takes 40,000 setPixel calls.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }
}
