/*
 * Maps the filter spinner's position to the fragment's viewFilter and refreshes the feed unless a
 * load is already running.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.AdapterView;

class SocialUpdatesFilterSelectedListener implements AdapterView.OnItemSelectedListener {
    final SocialUpdatesFragment fragment;

    SocialUpdatesFilterSelectedListener(SocialUpdatesFragment socialUpdatesFragment) {
        fragment = socialUpdatesFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Only positions 0 to 2 are mapped; any other position keeps the previous filter but still
        // goes through the refresh check.
        switch (position) {
            case 0:
                fragment.viewFilter = "buddies_self";
                break;
            case 1:
                fragment.viewFilter = "buddies";
                break;
            case 2:
                fragment.viewFilter = "group";
                break;
        }
        if (!fragment.isLoading) {
            fragment.refresh();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
