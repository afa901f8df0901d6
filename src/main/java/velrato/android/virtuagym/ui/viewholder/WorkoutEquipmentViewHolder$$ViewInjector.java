/*
 * Binds the single equipment checkbox of WorkoutEquipmentViewHolder by id and clears it in reset.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutEquipmentViewHolder$$ViewInjector<T extends WorkoutEquipmentViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Fails with an error naming the field if the id is missing or its view is not a CheckBox.
        target.equipmentNameCheckbox = finder.<CheckBox>castView(finder.<View>findRequiredView(source, R.id.equipment, "field 'equipmentNameCheckbox'"), R.id.equipment, "field 'equipmentNameCheckbox'");
    }

    @Override public void reset(T target) {
        target.equipmentNameCheckbox = null;
    }
}
