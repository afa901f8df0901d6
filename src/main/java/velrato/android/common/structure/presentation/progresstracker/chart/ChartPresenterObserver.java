/*
 * Forwards every java.util.Observable notification to ChartPresenter.refresh, ignoring which
 * observable fired and its argument; attachView creates one per source.
 */
package velrato.android.common.structure.presentation.progresstracker.chart;

import java.util.Observable;
import java.util.Observer;

class ChartPresenterObserver implements Observer {

    final ChartPresenter presenter;

    ChartPresenterObserver(ChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void update(Observable observable, Object data) {
        presenter.refresh();
    }
}
