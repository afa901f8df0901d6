/*
 * Hides the join button on the listener's group holder once the join task reports success through
 * onJoined.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import velrato.android.virtuagym.loaders.JoinGroupTaskCallback;

class JoinGroupCallback implements JoinGroupTaskCallback {
    final JoinGroupClickListener parent;

    JoinGroupCallback(JoinGroupClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onJoined() {
        parent.holder.joinButton.setVisibility(View.GONE);
    }
}
