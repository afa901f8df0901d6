/*
 * Each click starts a LikeSocialUpdateTask for the update captured at bind time. The adapter's
 * dataListener and activity are read when the click happens, not when the listener is built.
 */
package velrato.android.virtuagym.ui.adapter;

import android.view.View;

import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.loaders.LikeSocialUpdateTask;

class SocialUpdateClickListener implements View.OnClickListener {
    final SocialUpdateAdapter adapter;
    final SocialUpdate update;

    SocialUpdateClickListener(SocialUpdateAdapter adapter, SocialUpdate update) {
        this.adapter = adapter;
        this.update = update;
    }

    @Override
    public void onClick(View view) {
        // Execute the task
        new LikeSocialUpdateTask(update, adapter.dataListener, adapter.activity).execute();
    }
}
