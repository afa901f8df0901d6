package velrato.android.virtuagym.loaders;

import android.view.View;

/**
 * Listener that the social updates task creates if the loading of social updates failed.
 */
class RetryClickListener implements View.OnClickListener {

    final SocialUpdateTask task;

    RetryClickListener(SocialUpdateTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // A new task is built because an AsyncTask can run only once. All settings, including the
        // page, are copied so the same page is requested again.
        SocialUpdateTask next = new SocialUpdateTask(task.view, task.page, task.adapter, task.type);
        next.setContent(task.content);
        next.setTargetId(task.targetId);
        next.setShowDetails(task.showDetails);
        next.setCallback(task.callback);
        next.setRefreshLayout(task.refreshLayout);
        next.execute();
    }
}
