/*
 * Keeps the excluded-equipment set in settings in step with one equipment checkbox. Checking
 * removes the id from the set, unchecking adds it, and the set is written back after each change.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.widget.CompoundButton;

import velrato.android.virtuagym.Virtuagym;

import java.util.Set;

class WorkoutEquipmentCheckListener implements CompoundButton.OnCheckedChangeListener {
    final WorkoutEquipmentViewHolder holder;
    final String equipmentId;

    WorkoutEquipmentCheckListener(WorkoutEquipmentViewHolder holder, String equipmentId) {
        this.holder = holder;
        this.equipmentId = equipmentId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Set<String> equipmentSelSet = Virtuagym.settings.getExcludedEquipment();
        // A checked id that is not in the set needs no change. Adding an id that is already
        // present also leaves the set as it was.
        if (equipmentSelSet.contains(equipmentId) && isChecked) {
            equipmentSelSet.remove(equipmentId);
        } else if (!isChecked) {
            equipmentSelSet.add(equipmentId);
        }
        Virtuagym.settings.setExcludedEquipment(equipmentSelSet);
    }
}
