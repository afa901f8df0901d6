/*
 * Adapts java.util.Observer to the presenter: any notification triggers a full refreshView,
 * whatever its source or payload.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import java.util.Observable;
import java.util.Observer;

class PresenterObserver implements Observer {

    final ProgressTrackerPresenter presenter;

    PresenterObserver(ProgressTrackerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void update(Observable observable, Object data) {
        presenter.refreshView();
    }
}
