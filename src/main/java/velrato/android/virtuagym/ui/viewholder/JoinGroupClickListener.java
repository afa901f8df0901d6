/*
 * On click, starts a join request for the holder's group and gives the task a callback that hides
 * the join button after the join succeeds.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import velrato.android.virtuagym.loaders.JoinGroupTask;

class JoinGroupClickListener implements View.OnClickListener {
    final GroupInfoViewHolder holder;

    JoinGroupClickListener(GroupInfoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled first, so repeated taps don't start more join tasks while one is
        // running.
        holder.joinButton.setEnabled(false);
        JoinGroupTask joinGroupTask = new JoinGroupTask(holder.groupInfo.id, true);
        joinGroupTask.setCallback(new JoinGroupCallback(this));
        joinGroupTask.execute();
    }
}
