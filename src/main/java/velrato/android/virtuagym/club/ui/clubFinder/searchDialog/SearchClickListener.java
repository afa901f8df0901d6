/*
 * Sends the dialog's search text and checked service names over the bus when the Search button is
 * pressed.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.content.DialogInterface;

import velrato.android.virtuagym.BusProvider;

class SearchClickListener implements DialogInterface.OnClickListener {

    final ClubFinderSearch search;

    SearchClickListener(ClubFinderSearch search) {
        this.search = search;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads the injected EditText, so the dialog view must still be in place when the click
        // arrives.
        String query = search.mEditText.getText().toString();
        BusProvider.getInstance().post(new SearchRequestEvent(search, query, search.getSelectedServiceNames()));
    }
}
