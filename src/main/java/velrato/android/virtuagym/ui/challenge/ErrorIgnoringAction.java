package velrato.android.virtuagym.ui.challenge;

import rx.b.b_2;

class ErrorIgnoringAction implements b_2<Throwable> {
    final ChallengeDetailActivity activity;

    ErrorIgnoringAction(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors from the timer stream are dropped; nothing is shown or logged.
     */
    @Override
    public void a(Throwable error) {

    }
}
