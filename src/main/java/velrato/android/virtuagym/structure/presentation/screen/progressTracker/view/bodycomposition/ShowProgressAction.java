package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

class ShowProgressAction implements rx.b.b_2<Void> {
    final BodyCompositionFragment fragment;

    ShowProgressAction(BodyCompositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Void data) {
        this.fragment.presenter.refresh();
    }
}
