/*
 * Wraps the no-content row's view, which the adapter never binds.
 */
package velrato.android.virtuagym.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
