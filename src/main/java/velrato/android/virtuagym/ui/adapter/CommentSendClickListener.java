/*
 * On click, runs a LikeSocialUpdateTask for the adapter's update with no arguments. It reports
 * back through a CommentActionCallback that rebinds the adapter's header.
 */
package velrato.android.virtuagym.ui.adapter;

import android.view.View;

import velrato.android.virtuagym.loaders.LikeSocialUpdateTask;

class CommentSendClickListener implements View.OnClickListener {
    final CommentAdapter adapter;

    CommentSendClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        new LikeSocialUpdateTask(this.adapter.update, new CommentActionCallback(this), this.adapter.activity).execute(new Void[0]);
    }
}
