package velrato.android.virtuagym.ui.challenge;

import rx.b.b_2;

class TimerAction implements b_2<Long> {
    final ChallengeDetailActivity activity;

    TimerAction(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Long tick) {
        // Update the remaining time text view, but check if the object's still alive
        if (activity.mTimeRemaining != null) {
            // activity.challenge must be set whenever the view still exists, or this throws.
            activity.mTimeRemaining.setText(activity.challenge.getRemainingTimeText());
        } else {
            activity.timerSubscription.k_();
        }
    }
}
