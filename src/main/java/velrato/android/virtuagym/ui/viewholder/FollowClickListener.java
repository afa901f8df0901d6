/*
 * Starts a follow request for the profile holder each time the follow button is clicked.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

class FollowClickListener implements View.OnClickListener {

    final ProfileInfoViewHolder holder;

    FollowClickListener(ProfileInfoViewHolder holder) {
        this.holder = holder;
    }

    @Override public void onClick(View v) {
        FollowUserTask followTask = new FollowUserTask(holder);
        followTask.execute(new Void[0]);
    }

}
