package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velrato.android.virtuagym.pro.shreddedlife.R;

/** J01: the app starts on its launcher activity; a logged-out user gets the sign-in choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void loggedOutStartShowsSignInChoice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(shown instanceof LoginSelect);
        View view = shown.getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.button_login_email).getVisibility());
        // This build offers neither Facebook nor e-mail sign-up, so the no-registration notice shows.
        assertEquals(View.GONE, view.findViewById(R.id.button_login_facebook).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.button_signup_email).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.loginselect_no_registration).getVisibility());
    }
}
