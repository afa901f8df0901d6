/*
 * Passes the runtime subclass's simple name to Analytics.trackScreen each time the activity
 * starts.
 */
package velrato.android.common;

import android.support.v7.app.AppCompatActivity;

public abstract class TrackedActivity extends AppCompatActivity {

    @Override
    public void onStart() {
        super.onStart();
        Analytics.trackScreen(getClass().getSimpleName());
    }
}
