/*
 * Shows one piece of equipment as a tinted checkbox in a list. A tap anywhere on the row toggles
 * the box. The box's change listener, rebuilt on each bind with the current name, handles the
 * change.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.CheckBoxTintHelper;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutEquipmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @InjectView(R.id.equipment) CheckBox equipmentNameCheckbox;

    public WorkoutEquipmentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        itemView.setOnClickListener(this);
    }

    public void bind(String equipmentName, boolean isSelected, Context context) {

        CheckBoxTintHelper.tintCheckBox(Virtuagym.getGradientEndColor(context), equipmentNameCheckbox);

        equipmentNameCheckbox.setText(equipmentName);
        // Removing the old listener first keeps setChecked from firing it for the previously bound
        // name when the row is recycled.
        equipmentNameCheckbox.setOnCheckedChangeListener(null);
        equipmentNameCheckbox.setChecked(isSelected);
        equipmentNameCheckbox.setOnCheckedChangeListener(new WorkoutEquipmentCheckListener(this, equipmentName));
    }

    @Override
    public void onClick(View view) {
        // Toggling the box fires its current change listener, so a row tap and a direct box tap
        // take the same path.
        equipmentNameCheckbox.setChecked(!equipmentNameCheckbox.isChecked());
    }

}
