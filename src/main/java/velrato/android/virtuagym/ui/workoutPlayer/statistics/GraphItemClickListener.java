/*
 * Turns a tap on a graph bar into a bus event that carries the holder and its adapter position.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

class GraphItemClickListener implements View.OnClickListener {

    final GraphItemViewHolder holder;

    GraphItemClickListener(GraphItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time because the holder may since have been rebound.
        // During a layout change it can be RecyclerView.NO_POSITION (-1).
        BusProvider.getInstance().post(new GraphItemClickEvent(holder, holder.getAdapterPosition()));
    }
}
