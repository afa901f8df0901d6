/*
 * Routes search view text events to SearchController: a submit collapses the view and shows
 * results, and each text change goes through onQueryChanged().
 */
package velrato.android.virtuagym.structure.presentation.widget.search;

import android.support.v7.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {

    final SearchController controller;

    SearchQueryListener(SearchController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        controller.onQuerySubmitted();
        // Returning true marks the submit as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        controller.onQueryChanged(query);
        return true;
    }
}
