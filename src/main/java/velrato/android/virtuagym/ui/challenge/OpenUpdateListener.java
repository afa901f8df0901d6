/*
 * Opens the detail screen for a social update picked in the challenge updates stream. The bundle
 * is handed to SocialUpdateDetailActivity.createIntent, and the hosting activity, not the
 * fragment, starts it for a result with request code 94, so the activity receives that result.
 * Both the no-animation flag and overridePendingTransition(0, 0) suppress the transition.
 */
package velrato.android.virtuagym.ui.challenge;

import android.content.Intent;
import android.os.Bundle;

import velrato.android.virtuagym.ui.BundleCallback;
import velrato.android.virtuagym.ui.SocialUpdateDetailActivity;

class OpenUpdateListener implements BundleCallback {
    final ChallengeUpdatesFragment fragment;

    OpenUpdateListener(ChallengeUpdatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Bundle result) {
        Intent intent = SocialUpdateDetailActivity.createIntent(fragment.getActivity(), result);

        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        fragment.getActivity().startActivityForResult(intent, 94);
        fragment.getActivity().overridePendingTransition(0, 0);
    }
}
