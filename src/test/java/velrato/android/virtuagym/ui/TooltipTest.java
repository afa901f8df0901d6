package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.start;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J34: the home screen's tooltips show one at a time, each is counted and once tapped never shows again; Settings switches them off. */
@RunWith(RobolectricTestRunner.class)
public class TooltipTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void tooltipsShowOnceAndSwitchOff() throws Exception {
        logInDemo();
        MainActivity activity = start();
        ViewGroup tooltip = tooltip(activity);
        assertEquals(activity.getString(R.string.tooltip_homescreen_fab), text(tooltip));
        assertEquals(1, Api.settings.getInt("tooltip.homescreen_fab_button.times_shown", 0));

        // Tapped, it goes away for good; the next one shows on the next visit.
        View bubble = tooltip.getChildAt(0);
        float x = bubble.getX() + bubble.getWidth() / 2f;
        float y = bubble.getY() + bubble.getHeight() / 2f;
        tooltip.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(tooltip.getParent());
        assertTrue(Api.settings.getBoolean("tooltip.homescreen_fab_button.action_done", false));
        assertEquals(activity.getString(R.string.tooltip_homescreen_groups), text(tooltip(start())));

        // Switched off in Settings: none shows.
        activity = start();
        SettingsTest.open(activity);
        activity.findViewById(R.id.settings_tooltip_checkbox).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(Api.settings.getBoolean("profile.tooltip_enalbled", true));
        assertNull(tooltip(start()));
    }

    /** The tooltip that the home screen shows, once its delayed start and fade-in have run. */
    static ViewGroup tooltip(MainActivity activity) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getClass().getSimpleName().equals("TooltipView")) {
                return (ViewGroup) decor.getChildAt(i);
            }
        }
        return null;
    }

    static String text(View tooltip) {
        return SettingsTest.find(tooltip, TextView.class).getText().toString();
    }
}
