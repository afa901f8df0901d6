/*
 * Feeds the equipment filter list from a cursor of equipment rows, with one extra synthetic row at
 * position 0 meaning all equipment. Every adapter position above 0 maps to cursor row position -
 * 1, and getEquipmentName, bindItemViewHolder and getItemId all follow that rule. Binding
 * highlights the row whose name equals FilterEquipment.selectedEquipment and attaches an
 * EquipmentClickListener carrying that row's name.
 */
package velrato.android.virtuagym.ui;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.FilterEquipment.EquipmentItemViewHolder;
import velrato.android.virtuagym.ui.adapter.CursorAdapter;

class EquipmentAdapter extends CursorAdapter {
    final FilterEquipment equipment;

    EquipmentAdapter(FilterEquipment equipment) {
        this.equipment = equipment;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItemViewHolder((EquipmentItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createItemViewHolder(parent, viewType);
    }

    public EquipmentItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.equipment_list_item, parent, false);
        return new EquipmentItemViewHolder(equipment, view);
    }

    // Position 0 is the "all equipment" entry, which has no name.
    private String getEquipmentName(int position) {
        String name = null;
        if (position != 0) {
            // Example: adapter position 3 reads cursor row 2; the cursor is shared and moved on
            // each call, so the column is read straight after the move.
            this.cursor.moveToPosition(position - 1);
            name = this.cursor.getString(this.cursor.getColumnIndex("equipment"));
        }

        return name;
    }

    public void bindItemViewHolder(EquipmentItemViewHolder holder, int position) {
        String equipmentName = getEquipmentName(position);

        if (position == 0) {
            holder.text.setText(equipment.getString(velrato.android.virtuagym.pro.shreddedlife.R.string.activitysearch_filter_equipment_all));
        } else {
            holder.text.setText(equipmentName);
        }

        // Colour 0 is fully transparent, so an unselected row clears any highlight left on a
        // recycled view.
        int backgroundColor = 0;
        // Position 0 has a null name, so TextUtils.equals matches it when selectedEquipment is
        // also null, which highlights the all row.
        if (TextUtils.equals(equipmentName, equipment.selectedEquipment)) {
            backgroundColor = equipment.getResources().getColor(velrato.android.virtuagym.pro.shreddedlife.R.color.selected_color_primary);
        }
        holder.itemView.setBackgroundColor(backgroundColor);

        holder.itemView.setOnClickListener(new EquipmentClickListener(this, equipmentName, holder));
    }

    @Override
    public int getItemCount() {
        // One more than the cursor's rows, to make room for the all entry at position 0.
        return super.getItemCount() + 1;
    }

    @Override
    public long getItemId(int position) {
        long id;
        // Without an id column, or for the all entry, the position itself is the id; for example
        // position 0 always gets id 0.
        if (this.idColumnIndex == -1 || position == 0) {
            id = position;
        } else {
            this.cursor.moveToPosition(position - 1);
            id = this.cursor.getLong(this.idColumnIndex);
        }

        return id;
    }
}
