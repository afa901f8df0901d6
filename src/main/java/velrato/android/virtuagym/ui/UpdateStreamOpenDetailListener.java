/*
 * Opens SocialUpdateDetailFragment with the result bundle in the same activity. It does nothing
 * once the fragment has no activity, and that activity must implement ContentNavigator.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;

import velrato.android.common.ui.ContentNavigator;

class UpdateStreamOpenDetailListener implements BundleCallback {
    final UpdateStreamFragment fragment;

    UpdateStreamOpenDetailListener(UpdateStreamFragment updateStreamFragment) {
        fragment = updateStreamFragment;
    }

    @Override
    public void onResult(Bundle result) {
        if (fragment.getActivity() != null) {
            ((ContentNavigator) fragment.getActivity()).switchContent(SocialUpdateDetailFragment.class, null, result, true, false);
        }
    }
}
