/*
 * Click handler that switches the front page's content to CreatePostFragment with no arguments,
 * via the front page listener.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

class OpenCreatePostListener implements View.OnClickListener {
    final FrontPageFragmentsHolder frontPage;

    OpenCreatePostListener(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public void onClick(View v) {
        this.frontPage.listener.switchContent(CreatePostFragment.class, null, true, false);
    }
}
