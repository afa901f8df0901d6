/*
 * Loader callback for the like task started from the comment screen's header. On request it
 * rebinds the header with the adapter's update; when there is no data it rebinds only the likers.
 */
package velrato.android.virtuagym.ui.adapter;

import velrato.android.virtuagym.loaders.LoaderStateListener;

class CommentActionCallback implements LoaderStateListener {
    final CommentSendClickListener listener;

    CommentActionCallback(CommentSendClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRequest() {
        this.listener.adapter.headerHolder.bind(this.listener.adapter.update, this.listener.adapter.activity, false);
    }

    @Override
    public void onNoData() {
        this.listener.adapter.headerHolder.bindLikers(this.listener.adapter.activity, this.listener.adapter.update);
    }
}
