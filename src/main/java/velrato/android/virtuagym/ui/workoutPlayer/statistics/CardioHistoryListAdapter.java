/*
 * Fills the cardio history list: each row gets a cardio view holder and a cardio history item read
 * from the cursor at that row.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;
import android.view.View;

class CardioHistoryListAdapter extends HistoryCursorAdapter {

    @Override
    ListItemViewHolder newViewHolder(View view) {
        return new ListItemCardioViewHolder(view);
    }

    @Override
    HistoryItem createItem(Cursor cursor) {
        return new CardioHistoryItem(cursor);
    }
}
