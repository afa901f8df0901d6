/*
 * Receives errors from an Rx stream as an Action1 and drops them, so a failing subscription leaves
 * the holder's views untouched.
 */
package velrato.android.virtuagym.ui.viewholder;

import rx.functions.Action1;

class ChallengeErrorHandler implements Action1<Throwable> {
    final ChallengeViewHolder holder;

    ChallengeErrorHandler(ChallengeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void call(Throwable throwable) {
        // do nothing
    }
}
