/*
 * Forwards every java.util.Observable notification to HistoryPresenter.updateEntries, ignoring the
 * observable and its argument; attachView creates one per source.
 */
package velrato.android.common.structure.presentation.progresstracker.history;

import java.util.Observable;
import java.util.Observer;

class HistoryPresenterObserver implements Observer {

    final HistoryPresenter presenter;

    HistoryPresenterObserver(HistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void update(Observable observable, Object data) {
        presenter.updateEntries();
    }

}
