/*
 * Posts an ItemClickEvent on the shared bus when a row is tapped. The adapter position is read at
 * tap time, not at bind time, so rows that have moved report their current position.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

class ItemClickListener implements View.OnClickListener {

    final ListItemViewHolder holder;

    ItemClickListener(ListItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        BusProvider.getInstance().post(new ItemClickEvent(holder, holder.getAdapterPosition()));
    }
}
