/*
 * RxJava callback for the presenter's insert result: it ignores the Integer and calls
 * notifyChanged on the presenter's view.
 */
package velrato.android.common.structure.presentation.progresstracker.selection;

import rx.functions.Action1;

class RefreshViewAction implements Action1<Integer> {

    final ProgressTrackerPresenter presenter;

    RefreshViewAction(ProgressTrackerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Integer id) {
        presenter.view.notifyChanged();
    }
}
