package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

class ShowWaterAction implements rx.b.b_2<Void> {
    final BodyCompositionFragment fragment;

    ShowWaterAction(BodyCompositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Void data) {
        this.fragment.presenter.resetViews();
    }
}
