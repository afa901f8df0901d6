package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

class ShowBodyCompositionAction implements rx.b.b_2<Void> {
    final BodyCompositionFragment fragment;

    ShowBodyCompositionAction(BodyCompositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Void data) {
        this.fragment.presenter.subscribe();
    }
}
