/*
 * Shows a list of equipment names from a cursor and marks each one as included or excluded. For
 * each position the cursor is moved and the name is read from column 1. It is then bound with a
 * flag that is true unless the name is in the excluded equipment from Virtuagym.settings. Stable
 * ids come from column 0 of the current cursor, and changeCursor swaps the data and refreshes the
 * list.
 */
package velrato.android.virtuagym.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.viewholder.WorkoutEquipmentViewHolder;

/**
 * Adapter that deals with the specifics of a list of only one type of views: workout equipment. Does not
 * support multiple view types or a footer.
 */
public class WorkoutEquipmentAdapter extends RecyclerView.Adapter {
    /**
     * Both are one-column cursors with no rows, so before changeCursor getItemCount is 0 and
     * getEquipmentName returns null.
     */
    protected static final Cursor emptyCursor = new MatrixCursor(new String[] { BaseColumns._ID });
    private Cursor cursor = new MatrixCursor(new String[] { BaseColumns._ID });
    protected int idColumnIndex = 0;
    private Context context;

    public WorkoutEquipmentAdapter(Context context) {
        this.context = context;

        // Stable ids let RecyclerView match rows through getItemId across notifyDataSetChanged.
        setHasStableIds(true);
    }

    public WorkoutEquipmentViewHolder createEquipmentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.workout_equipment_list_item, parent, false);
        WorkoutEquipmentViewHolder viewHolder = new WorkoutEquipmentViewHolder(view);

        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = createEquipmentViewHolder(parent, viewType);

        return viewHolder;
    }

    public void bindViewHolder(WorkoutEquipmentViewHolder holder, int position) {
        String equipmentName = getEquipmentName(position);
        holder.bind(equipmentName, !Virtuagym.settings.getExcludedEquipment().contains(equipmentName), context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((WorkoutEquipmentViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return cursor.getCount();
    }

    public String getEquipmentName(int position) {
        if (cursor.moveToPosition(position)) {
            // Column 1 holds the name, so a cursor given to changeCursor needs at least two
            // columns. The empty cursor never reaches this read because it has no rows.
            String name = cursor.getString(1);
            return name;
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        long itemId;

        // An index of -1 falls back to using the position itself as the id.
        if (idColumnIndex == -1) {
            itemId = position;
        } else {
            cursor.moveToPosition(position);
            itemId = cursor.getLong(idColumnIndex);
        }

        return itemId;
    }
    public void changeCursor(Cursor cursor) {
        this.cursor = cursor == null ? emptyCursor : cursor;
        // Ids are then read from column 0 of the new cursor.
        idColumnIndex = 0;
        notifyDataSetChanged();
    }
}
