/*
 * Bus event carrying the search text and the selected service names from the dialog to
 * subscribers.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import java.util.ArrayList;

public class SearchRequestEvent {

    private final String query;
    private ArrayList<String> selectedServices;
    /**
     * The dialog that sent the request. It is package-visible and has no getter.
     */
    final ClubFinderSearch search;

    public SearchRequestEvent(ClubFinderSearch search, String query, ArrayList<String> selectedServices) {
        this.search = search;
        this.query = query;
        this.selectedServices = selectedServices;
    }

    public String getQuery() {
        return query;
    }

    public ArrayList<String> getSelectedServices() {
        return selectedServices;
    }
}
