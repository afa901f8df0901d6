/*
 * Receives SearchController's calls: data source on attach, query updates, hide, collapse and show
 * results, with the result count read on focus loss.
 */
package velrato.android.virtuagym.structure.presentation.widget.search;

import velrato.android.common.structure.domain.measure.WeightMeasure;

public interface SearchResultsView {
    void setDataSource(WeightMeasure accentColor);
    /**
     * Receives null when the query is cleared; see SearchController.onQueryChanged.
     */
    void setQuery(String query);
    void clearQuery();
    void hide();
    void showResults();
    /**
     * A count of 1 or less makes the controller hide the view when focus is lost.
     */
    int getResultCount();
    void clearSuggestions();
    void collapse();
}
