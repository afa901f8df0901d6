/*
 * Re-enables the shown social update when run, but only while the fragment is attached, so running
 * it after the fragment is detached does nothing.
 */
package velrato.android.virtuagym.ui;

class SocialUpdateDetailEnableRunnable implements Runnable {
    final SocialUpdateDetailFragment fragment;

    SocialUpdateDetailEnableRunnable(SocialUpdateDetailFragment socialUpdateDetailFragment) {
        fragment = socialUpdateDetailFragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.socialUpdate.enabled = true;
        }
    }
}
