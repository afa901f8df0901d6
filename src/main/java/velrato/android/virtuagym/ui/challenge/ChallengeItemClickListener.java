/*
 * Opens the detail screen for a tapped grid item: reads the challenge at the clicked adapter
 * position, passes it to Virtuagym.setHostTarget, builds the detail intent from its id, and starts
 * the activity.
 */
package velrato.android.virtuagym.ui.challenge;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.ui.viewholder.ImageItemClickListener;

/**
 * On click, open challenge
 */
class ChallengeItemClickListener implements ImageItemClickListener {
    final ChallengeGridFragment fragment;

    ChallengeItemClickListener(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageItemClick(View view, int position, ImageView thumbnail) {
        ChallengeInfo challenge = fragment.adapter.getItem(ChallengeInfo.class, position);
        Virtuagym.setHostTarget(challenge);
        Intent intent = ChallengeDetailActivity.newIntent(fragment.getActivity(),
                challenge.challengeId);

        // Shared-element scene transitions exist from Lollipop on, so there the thumbnail is
        // animated into the detail screen under the transition name "target"; older versions start
        // the activity without a transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions
                    .makeSceneTransitionAnimation(fragment.getActivity(), thumbnail, "target");
            fragment.startActivity(intent, options.toBundle());
        } else {
            fragment.startActivity(intent);
        }
    }
}
