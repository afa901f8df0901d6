package velrato.android.virtuagym;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import velrato.android.virtuagym.testing.AppDriver;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;

/**
 * The app's start, as the README runs it: starts the API server stand-in on this machine, points the
 * app at it, launches the launcher activity (as the user given in -Dstart.user/-Dstart.password, and
 * with the deep link given in -Dstart.uri, if any), prints the texts that the screen shows and saves
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @org.junit.Rule public ServerRule server = new ServerRule();

    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            // A returning user: the account as the e-mail log-in stores it.
            Api.settings.setUsername(user);
            Api.settings.setPassword(System.getProperty("start.password", ""));
            Api.settings.setString("profile.authtype", "authtype.basicauth");
            Virtuagym.initApiClient(false);
            // The data a returning user has from earlier syncs.
            new SyncServiceLauncher(RuntimeEnvironment.getApplication()).startAfterAuthenticationSync();
            AppDriver.runStartedSyncs();
        }
        // Robolectric shows no permission prompt: the user allows the camera (QR scanner) when asked.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String uri = System.getProperty("start.uri", "");
        if (!uri.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Runs the syncs that the start asked for (Robolectric runs no service by itself), so the
        // screen shows the account's data from the stand-in.
        AppDriver.runStartedSyncs();
        AppDriver.waitFor(() -> false, 30);
        View root = activity.getWindow().getDecorView();
        for (String text : shownTexts(root)) {
            System.out.println("SCREEN: " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT: target/start.png");
    }

    /** The texts of the visible TextViews (buttons included) under view, in layout order. */
    static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(shownTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
