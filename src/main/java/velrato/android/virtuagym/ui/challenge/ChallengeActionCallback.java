/*
 * When a join task finishes, asks the grid fragment, reached through the originating join
 * listener, to reload its joined challenges.
 */
package velrato.android.virtuagym.ui.challenge;

import velrato.android.virtuagym.loaders.ChallengeJoinCallback;

/**
 * Called when challenge action is complete
 */
class ChallengeActionCallback implements ChallengeJoinCallback {
    final ChallengeJoinListener parent;

    ChallengeActionCallback(ChallengeJoinListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        parent.fragment.refreshJoinedChallenges();
    }
}
