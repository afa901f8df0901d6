// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.ui;

import android.view.View;
import android.widget.TextView;

public class ViewUtils {

    /** Sets the text of the TextView with the given id inside {@code parent}. */
    public static void setText(View parent, int textViewId, CharSequence text) {
        ((TextView) parent.findViewById(textViewId)).setText(text);
    }
}
