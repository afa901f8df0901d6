package velrato.android.virtuagym.ui.viewholder;

/**
 * Every Throwable this receives is ignored, and the view is left as it was.
 */
class ChallengeErrorHandler implements rx.b.b_2<Throwable> {
    final ChallengeViewHolder holder;

    ChallengeErrorHandler(ChallengeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(Throwable throwable) {
        // do nothing
    }
}
