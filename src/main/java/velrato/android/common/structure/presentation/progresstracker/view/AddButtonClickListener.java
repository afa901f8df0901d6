/*
 * Click handler for the floating action button that forwards each tap to the fragment's presenter
 * as onInfoClicked, ignoring the clicked view.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.view.View;

class AddButtonClickListener implements View.OnClickListener {

    final BaseProgressTrackerFragment fragment;

    AddButtonClickListener(BaseProgressTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getPresenter().onInfoClicked();
    }

}
