/*
 * Adapter base for the history list. It inflates one shared row layout and lets subclasses choose
 * the view holder and build a HistoryItem from the cursor. It passes the selected position to each
 * bound holder so the holder can draw the highlight.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.CursorAdapter;

abstract class HistoryCursorAdapter extends CursorAdapter {

    /**
     * -1 stands for no selection. setSelectedPosition only stores the value and triggers no
     * rebind, so rows show a new selection the next time they are bound.
     */
    private int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderV, int position) {
        bindViewHolder((ListItemViewHolder) holderV, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ListItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_statistics_history_item, parent, false);
        return newViewHolder(view);
    }

    public void bindViewHolder(ListItemViewHolder holder, int position) {
        // The cursor must be moved before createItem, because createItem reads the current row.
        cursor.moveToPosition(position);
        holder.bindItem(createItem(cursor), selectedPosition);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    abstract ListItemViewHolder newViewHolder(View view);

    abstract HistoryItem createItem(Cursor cursor);
}
