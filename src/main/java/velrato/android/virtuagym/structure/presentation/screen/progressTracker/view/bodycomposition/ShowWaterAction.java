/*
 * Calls the resetViews method of the fragment's presenter on each event, ignoring the Void
 * payload; the fragment subscribes it to the bus hide stream.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import rx.functions.Action1;

class ShowWaterAction implements Action1<Void> {
    final BodyCompositionFragment fragment;

    ShowWaterAction(BodyCompositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void data) {
        this.fragment.presenter.resetViews();
    }
}
