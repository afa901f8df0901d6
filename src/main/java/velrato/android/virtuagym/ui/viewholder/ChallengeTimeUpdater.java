/*
 * Refreshes a challenge's remaining-time text on each tick of an Rx Long stream, using
 * ChallengeInfo.formatTimeLeft to build the text.
 */
package velrato.android.virtuagym.ui.viewholder;

import velrato.android.virtuagym.db.ChallengeInfo;
import rx.functions.Action1;

class ChallengeTimeUpdater implements Action1<Long> {
    final ChallengeViewHolder holder;
    final ChallengeInfo ci;

    ChallengeTimeUpdater(ChallengeViewHolder holder, ChallengeInfo ci) {
        this.holder = holder;
        this.ci = ci;
    }

    @Override
    public void call(Long aLong) {
        // If the holder has no time text view, its timer subscription is cancelled so ticks stop
        // arriving.
        if (holder.timeLeftText != null) {
            holder.timeLeftText.setText(ci.formatTimeLeft());
        } else {
            holder.timerSubscription.unsubscribe();
        }
    }
}
