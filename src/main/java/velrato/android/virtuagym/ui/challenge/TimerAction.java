package velrato.android.virtuagym.ui.challenge;

import rx.functions.Action1;

class TimerAction implements Action1<Long> {
    final ChallengeDetailActivity activity;

    TimerAction(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long tick) {
        // Update the remaining time text view, but check if the object's still alive
        if (activity.mTimeRemaining != null) {
            // activity.challenge must be set whenever the view still exists, or this throws.
            activity.mTimeRemaining.setText(activity.challenge.formatTimeLeft());
        } else {
            activity.timerSubscription.unsubscribe();
        }
    }
}
