package velrato.android.virtuagym.ui;

import android.text.TextUtils;
import android.view.View;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.event.EquipmentSelectedEvent;
import velrato.android.virtuagym.ui.FilterEquipment.EquipmentItemViewHolder;

/**
 * Handles a tap on one equipment row.
 */
class EquipmentClickListener implements View.OnClickListener {
    final EquipmentAdapter adapter;
    final String equipmentName;
    final EquipmentItemViewHolder holder;

    EquipmentClickListener(EquipmentAdapter adapter,
        String equipmentName,
        EquipmentItemViewHolder holder) {
        this.adapter = adapter;
        this.equipmentName = equipmentName;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int backgroundColor = 0;
        // Tapping the row that is already selected keeps its highlight. It stays selected and the
        // event still posts.
        backgroundColor = this.adapter.equipment.getResources().getColor(velrato.android.virtuagym.pro.shreddedlife.R.color.selected_color_primary);

        // This row is highlighted now. A row highlighted earlier loses its colour when the rows are
        // rebound.
        this.holder.itemView.setBackgroundColor(backgroundColor);
        this.adapter.equipment.selectedEquipment = this.equipmentName;
        this.adapter.notifyDataSetChanged();
        // A null name, from row 0, stands for "all equipment" in the posted event.
        BusProvider.getInstance().post(new EquipmentSelectedEvent(equipmentName));
    }
}
