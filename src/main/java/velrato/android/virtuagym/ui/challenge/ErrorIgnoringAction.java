/*
 * Rx error callback for the challenge detail activity; it accepts any Throwable and takes no
 * action on it.
 */
package velrato.android.virtuagym.ui.challenge;

import rx.functions.Action1;

class ErrorIgnoringAction implements Action1<Throwable> {
    final ChallengeDetailActivity activity;

    ErrorIgnoringAction(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable error) {

    }
}
