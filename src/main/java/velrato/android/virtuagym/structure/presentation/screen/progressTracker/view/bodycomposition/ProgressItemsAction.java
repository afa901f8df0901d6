package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.BodyCompositionListItem;

class ProgressItemsAction implements rx.b.b_2<BodyCompositionListItem> {
    final BodyCompositionFragment fragment;

    ProgressItemsAction(BodyCompositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(BodyCompositionListItem listItem) {
        this.fragment.presenter.onListItemReceived(listItem);
    }
}
