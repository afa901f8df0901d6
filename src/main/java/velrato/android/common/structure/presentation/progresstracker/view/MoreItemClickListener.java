/*
 * Click handler for the selector's trailing more row that forwards to the adapter's selection
 * listener as onMoreClicked, reading the listener at click time.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.view.View;

class MoreItemClickListener implements View.OnClickListener {
    final MoreItemViewHolder moreItemViewHolder;

    MoreItemClickListener(MoreItemViewHolder moreItemViewHolder) {
        this.moreItemViewHolder = moreItemViewHolder;
    }

    @Override
    public void onClick(View v) {
        moreItemViewHolder.adapter.listener.onMoreClicked();
    }
}
