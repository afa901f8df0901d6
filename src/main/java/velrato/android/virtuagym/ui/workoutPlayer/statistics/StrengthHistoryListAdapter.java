/*
 * Fills the strength history list: each row gets a strength view holder and a strength history
 * item read from the cursor at that row.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;
import android.view.View;

class StrengthHistoryListAdapter extends HistoryCursorAdapter {

    @Override
    ListItemViewHolder newViewHolder(View view) {
        return new ListItemStrengthViewHolder(view);
    }

    @Override
    HistoryItem createItem(Cursor cursor) {
        return new StrengthHistoryItem(cursor);
    }
}
