package velrato.android.virtuagym.club.ui.clubFinder.fab;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearch;

import java.util.ArrayList;

/**
 * Opens the search dialog with the services currently selected. The list is the finder's own, so
 * later changes to the selection show in the next dialog.
 */
public class ClubFinderFabClickListener implements View.OnClickListener {
    private final ArrayList<String> services;

    public ClubFinderFabClickListener(ArrayList<String> services) {
        this.services = services;
    }

    @Override
    public void onClick(View view) {
        ClubFinderSearch dialog = ClubFinderSearch.newInstance(services);
        dialog.show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), ClubFinderSearch.class.getSimpleName());
    }
}
