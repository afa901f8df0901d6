package velrato.android.virtuagym.ui.viewholder;

import velrato.android.virtuagym.db.ChallengeInfo;

/**
 * Each call re-reads ci.formatTimeLeft(), so the text follows the remaining time.
 */
class ChallengeTimeUpdater implements rx.b.b_2<Long> {
    final ChallengeViewHolder holder;
    final ChallengeInfo ci;

    ChallengeTimeUpdater(ChallengeViewHolder holder, ChallengeInfo ci) {
        this.holder = holder;
        this.ci = ci;
    }

    @Override
    public void a(Long aLong) {
        if (holder.timeLeftText != null) {
            holder.timeLeftText.setText(ci.formatTimeLeft());
        } else {
            holder.timerSubscription.k_();
        }
    }
}
