package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.CursorAdapter;

/**
 * Adapter of the horizontal history graph. Bars are scaled to the largest value of the selected
 * filter; the highlighted position is drawn as selected.
 */
abstract class HistoryGraphAdapter extends CursorAdapter<GraphItemViewHolder> {

    private int filter;
    private int highlightedPosition = -1;
    private int maxValue = -1;
    /**
     * Bars grow from their old height while true; cleared once the user scrolls.
     */
    boolean animate = true;

    @Override
    public GraphItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_statistics_history_graph_item, parent, false);
        return new GraphItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GraphItemViewHolder holder, int position) {
        int max = getMaxValue();
        cursor.moveToPosition(position);
        holder.bind(createEntry(cursor), highlightedPosition, filter, max, animate);
    }

    @Override
    public void setCursor(Cursor cursor) {
        maxValue = -1;
        animate = true;
        super.setCursor(cursor);
    }

    void setFilter(int filter) {
        this.filter = filter;
        maxValue = -1;
        animate = true;
        notifyDataSetChanged();
    }

    void setHighlightedPosition(int position) {
        highlightedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The largest value of the current filter, at least 1 so bars can be scaled by it.
     */
    private int getMaxValue() {
        if (maxValue == -1) {
            float max = 1;
            for (int i = 0; cursor.moveToPosition(i); i++) {
                max = Math.max(max, createEntry(cursor).getValue(filter));
            }
            maxValue = (int) Math.ceil(max);
        }
        return maxValue;
    }

    abstract GraphEntry createEntry(Cursor cursor);
}
