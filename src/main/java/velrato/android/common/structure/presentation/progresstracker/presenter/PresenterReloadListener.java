/*
 * Forwards selection changes from ProgressState to the presenter's refreshView. It sits in the
 * same package because refreshView is package-private.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.presentation.progresstracker.selection.SelectionListener;

class PresenterReloadListener implements SelectionListener {

    final ProgressTrackerPresenter presenter;

    PresenterReloadListener(ProgressTrackerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelectionChanged() {
        presenter.refreshView();
    }
}
