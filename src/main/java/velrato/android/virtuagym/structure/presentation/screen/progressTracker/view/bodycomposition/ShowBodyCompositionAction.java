/*
 * Calls the subscribe method of the fragment's presenter each time an event arrives; the Void
 * payload is ignored, so only the arrival counts.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import rx.functions.Action1;

class ShowBodyCompositionAction implements Action1<Void> {
    final BodyCompositionFragment fragment;

    ShowBodyCompositionAction(BodyCompositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void data) {
        this.fragment.presenter.subscribe();
    }
}
