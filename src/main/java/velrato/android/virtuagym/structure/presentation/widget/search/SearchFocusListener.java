/*
 * Forwards focus loss on the search view to SearchController.onFocusLost(), which hides the
 * results when there is at most one; gaining focus is ignored.
 */
package velrato.android.virtuagym.structure.presentation.widget.search;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {

    final SearchController controller;

    SearchFocusListener(SearchController controller) {
        this.controller = controller;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            controller.onFocusLost();
        }
    }
}
