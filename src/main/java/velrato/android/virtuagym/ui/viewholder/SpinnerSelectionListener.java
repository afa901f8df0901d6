/*
 * Passes a spinner selection to the IndexSelectListener only when a touch came before it.
 * Selections made in code, including the one a Spinner reports when first laid out, are ignored.
 * It must be registered as both the spinner's touch listener and its item-selected listener.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements View.OnTouchListener, AdapterView.OnItemSelectedListener {
    boolean userTouched = false;
    private IndexSelectListener listener;

    public SpinnerSelectionListener(IndexSelectListener listener) {
        this.listener = listener;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        userTouched = true;
        // Returning false lets the spinner handle the touch as usual and open its dropdown.
        return false;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (userTouched) {
            listener.onIndexSelected(i);
            // The flag is cleared so the next selection made in code is ignored again.
            userTouched = false;
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
