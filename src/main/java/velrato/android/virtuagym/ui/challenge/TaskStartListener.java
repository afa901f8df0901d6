/*
 * Task request callback that starts a new ChallengeLoadTask for the detail activity's challenge
 * each time a task is requested. The id is read at request time, so it reflects the current
 * challenge.
 */
package velrato.android.virtuagym.ui.challenge;

import velrato.android.virtuagym.loaders.TaskRequestCallback;

class TaskStartListener implements TaskRequestCallback {
    final ChallengeDetailActivity activity;

    TaskStartListener(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskRequested() {
        ChallengeLoadTask task = new ChallengeLoadTask(activity, activity.challenge.challengeId);
        task.execute();
    }
}
