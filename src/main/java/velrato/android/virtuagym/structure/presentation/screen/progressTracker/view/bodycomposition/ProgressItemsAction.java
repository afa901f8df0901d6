/*
 * Passes each BodyCompositionListItem it receives to the onItemClicked method of the fragment's
 * presenter; BodyCompositionFragment subscribes it to the data relay while resumed.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.BodyCompositionListItem;
import rx.functions.Action1;

class ProgressItemsAction implements Action1<BodyCompositionListItem> {
    final BodyCompositionFragment fragment;

    ProgressItemsAction(BodyCompositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(BodyCompositionListItem listItem) {
        // presenter is read per item, not captured at construction.
        this.fragment.presenter.onItemClicked(listItem);
    }
}
