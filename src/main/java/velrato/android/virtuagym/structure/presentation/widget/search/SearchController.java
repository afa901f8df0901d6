package velrato.android.virtuagym.structure.presentation.widget.search;

import android.support.v7.widget.SearchView;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;

/**
 * Drives a SearchResultsView from SearchView events; attachView must run before any listener
 * fires, since view starts out null.
 */
public class SearchController {

    WeightMeasure accentColor;

    private SearchResultsView view;

    public void attachView(SearchResultsView view) {
        this.view = view;
        // accentColor is null unless it was injected before this call.
        this.view.setDataSource(accentColor);
    }

    final void onFocusLost() {
        // only hide when there is at most one result
        if (view.getResultCount()<=1) {
            view.hide();
        }
    }

    public void bindSearchView(SearchView view) {
        view.setOnQueryTextListener(new SearchQueryListener(this));
        view.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
    }

    final void onQuerySubmitted() {
        // collapse the search view and show the results
        view.collapse();
        view.showResults();
    }

    /**
     * A sanitized length of 1 leaves the current query as it is; 0 clears it and 2 or more sets
     * it. E.g. "a" changes nothing, "ab" searches, "" clears.
     */
    void onQueryChanged(String text) {
        // sanitize the query, 2 or more characters should result in a search
        String query = VelratoDatabaseHelper.sanitizeSearchText(text);
        if (query.length()>=2) {
            // dispatch the query when at least 2 characters are written
            view.setQuery(query);
        } else if (query.length()==0) {
            // remove the query on an empty string
            view.setQuery((String)null);
        }
    }

    public void resetSearch() {
        view.hide();
        view.clearQuery();
        // clear all suggestions
        view.clearSuggestions();
    }
}
