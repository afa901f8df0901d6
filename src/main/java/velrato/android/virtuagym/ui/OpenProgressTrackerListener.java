/*
 * Click handler that switches the front page's content to ProgressTrackerFragment through the
 * front page listener, passing no arguments and the same true, false flags as the other front page
 * openers.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

class OpenProgressTrackerListener implements View.OnClickListener {
    final FrontPageFragmentsHolder frontPage;

    OpenProgressTrackerListener(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public void onClick(View v) {
        this.frontPage.listener.switchContent(ProgressTrackerFragment.class, null, true, false);
    }
}
