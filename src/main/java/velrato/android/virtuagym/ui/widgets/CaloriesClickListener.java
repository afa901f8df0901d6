/*
 * Opens an integer picker when the calorie label is tapped and seeds it with the fragment's
 * current calories. OK stores the picked value and Cancel closes the picker.
 */
package velrato.android.virtuagym.ui.widgets;

import android.view.View;
import android.widget.TextView;

import velrato.android.common.ui.dialog.PickerDialog;
import velrato.android.virtuagym.pro.shreddedlife.R;

class CaloriesClickListener implements View.OnClickListener {
    final EditCardioDialogFragment fragment;
    final TextView caloriesView;

    CaloriesClickListener(EditCardioDialogFragment fragment, TextView kcal) {
        this.fragment = fragment;
        this.caloriesView = kcal;
    }

    @Override
    public void onClick(View v) {
        PickerDialog dialog = new PickerDialog();
        dialog.setTitle(R.string.edit_cardio_activity_calories_title);
        // The range is whole kilocalories from 0 to 5000. No value mapper is set, so the picker
        // shows plain integers.
        dialog.setRange(0, 5000);
        dialog.setValue(fragment.calories);
        dialog.setPositiveButton(R.string.dialog_button_ok, new CaloriesConfirmListener(this, dialog));
        dialog.setNegativeButton(R.string.dialog_button_cancel, new CaloriesCancelListener(this, dialog));
        // The tag lets showChildDialog remove an earlier calorie picker before adding this one.
        fragment.showChildDialog("edit_cardio_kcal", dialog);
    }
}
