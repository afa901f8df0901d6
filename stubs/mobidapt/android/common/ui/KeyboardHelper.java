// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.ui;

import android.content.Context;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class KeyboardHelper {

    /** Hides the soft keyboard shown for the window that owns {@code windowToken}. */
    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Gives the text field inside a picker (such as a NumberPicker) a "Done" key that commits the
     * typed value and closes the keyboard.
     */
    public static void configure(ViewGroup picker) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                final EditText field = (EditText) child;
                field.setImeOptions(EditorInfo.IME_ACTION_DONE);
                field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            // Losing focus makes the picker read the typed value.
                            field.clearFocus();
                            hideKeyboard(view.getContext(), view.getWindowToken());
                            return true;
                        }
                        return false;
                    }
                });
            }
        }
    }
}
