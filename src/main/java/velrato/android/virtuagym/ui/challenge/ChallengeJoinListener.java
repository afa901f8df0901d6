/*
 * Joins the challenge at the clicked grid position by running a ChallengeJoinTask for its id; on
 * completion the attached ChallengeActionCallback refreshes the fragment's joined challenges.
 */
package velrato.android.virtuagym.ui.challenge;

import android.view.View;

import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.loaders.ChallengeJoinTask;
import velrato.android.virtuagym.ui.viewholder.ItemClickListener;

/**
 * On click, join challenge
 */
class ChallengeJoinListener implements ItemClickListener {
    final ChallengeGridFragment fragment;

    ChallengeJoinListener(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        ChallengeInfo challenge = fragment.adapter.getItem(ChallengeInfo.class, position);

        ChallengeJoinTask ct = new ChallengeJoinTask(challenge.challengeId, true);
        // The callback receives this listener and reaches the fragment through it.
        ct.setCallback(new ChallengeActionCallback(this));
        ct.execute(new Void[0]);
    }
}
