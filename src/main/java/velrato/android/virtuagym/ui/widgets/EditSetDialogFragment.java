/*
 * Edits one strength set's repetitions and, unless the set is bodyweight, its weight. Callers
 * build it with create, add listeners and then show it. onCreateDialog copies the stored ranges
 * and values into pickers, and getReps and getWeight read the pickers back, so they work only
 * after the dialog view exists.
 */
package velrato.android.virtuagym.ui.widgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.formatter.UnitIncrementFormatter;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;
import mobidapt.android.common.ui.KeyboardHelper;

public class EditSetDialogFragment extends DialogFragment {

    /**
     * A zero-based position that the title shows as one-based; -1 means a new set.
     */
    private int setIndex;

    private int reps;
    /**
     * Below 0.5 the set counts as bodyweight and no weight picker is shown.
     */
    private float weight;

    private int minReps;
    private int maxReps;

    private float minWeight;
    private float maxWeight;

    private NumberPicker repsPicker;
    private IncrementPicker weightPicker;

    private boolean metric;

    /**
     * Optional; when set, the dialog gets a neutral Delete button.
     */
    private DialogInterface.OnClickListener deleteListener;
    private DialogInterface.OnClickListener positiveListener;

    public void setDeleteListener(DialogInterface.OnClickListener listener) {
        deleteListener = listener;
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
    }

    /**
     * Reps range from 1 to ActivityDefinition.maxValue and weight from 0 to
     * ActivityDefinition.maxDurationMs. setValues runs here, before onCreateDialog reads the
     * values.
     */
    public static EditSetDialogFragment create(int index, int reps, float weight, boolean metric) {
        EditSetDialogFragment fragment = new EditSetDialogFragment();
        fragment.setRepRange(1, ActivityDefinition.maxValue);
        fragment.setWeightRange(0, ActivityDefinition.maxDurationMs);
        fragment.setMetric(metric);
        fragment.setValues(index, reps, weight);
        return fragment;
    }

    /**
     * Adds the dialog without a back stack entry and commits even after the activity has saved its
     * state.
     */
    public static void showDialog(FragmentManager fragmentManager, EditSetDialogFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.disallowAddToBackStack();
        transaction.add(fragment, "edit_strength");
        transaction.commitAllowingStateLoss();
    }

    private void setWeightRange(float min, float max) {
        minWeight = min;
        maxWeight = max;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Decided once, when the dialog is built: 0.4 picks the reps-only layout and 0.5 picks the
        // reps-and-weight layout.
        boolean editBodyweight = weight < 0.5f;
        View view = View.inflate(getActivity(), editBodyweight ? R.layout.dialog_edit_set_reps : R.layout.dialog_edit_set_reps_weights, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(view);
        ((TextView) view.findViewById(R.id.title)).setText(setIndex != -1 ? getString(R.string.edit_set, setIndex + 1) : getString(R.string.edit_new_set));

        if (positiveListener != null) {
            builder.setPositiveButton(R.string.dialog_button_ok, positiveListener);
        }

        if (deleteListener != null) {
            builder.setNeutralButton(R.string.dialog_button_delete, deleteListener);
        }

        builder.setNegativeButton(R.string.dialog_button_cancel, new EditSetCancelListener(this));

        repsPicker = (NumberPicker) view.findViewById(R.id.numberpicker_reps);
        // Blocks focus on the picker's text field, so values change by scrolling rather than by
        // typing.
        repsPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Stops scrolling from wrapping between the minimum and the maximum.
        repsPicker.setWrapSelectorWheel(false);
        repsPicker.setFormatter(new NumberPickerFormatter(this));
        KeyboardHelper.configure(repsPicker);
        repsPicker.setMinValue(minReps);
        repsPicker.setMaxValue(maxReps);
        // NumberPicker clamps a value outside minReps..maxReps when wrapping is off.
        repsPicker.setValue(reps);

        if (!editBodyweight) {
            weightPicker = (IncrementPicker) view.findViewById(R.id.numberpicker_weights);
            weightPicker.setWrapSelectorWheel(false);
            weightPicker.setFormatter(new UnitIncrementFormatter(getString(metric ? R.string.weight_unit_metric : R.string.weight_unit_imperial), Increment.PER_HALF));
            // The picker's integers count halves, so 22.5 is stored as 45.
            weightPicker.setIncrement(Increment.PER_HALF);
            KeyboardHelper.configure(weightPicker);
            // Bounds and value are doubled to match the half steps. The int cast truncates, so
            // 22.7 becomes 45 and reads back as 22.5.
            weightPicker.setMinValue((int) (minWeight * 2));
            weightPicker.setMaxValue((int) (maxWeight * 2));
            weightPicker.setValue((int) (weight * 2));
        }

        return builder.create();
    }


    public int getReps() {
        // Throws a NullPointerException if called before onCreateDialog has assigned the picker.
        return repsPicker.getValue();
    }

    public float getWeight() {
        // Returns -1 for a bodyweight set, where no weight picker was created.
        return weightPicker != null ? weightPicker.getValue() / 2f : -1;
    }

    public void setRepRange(int minReps, int maxReps) {
        this.minReps = minReps;
        this.maxReps = maxReps;
    }

    public void setValues(int index, int reps, float weight) {
        setIndex = index;
        this.reps = reps;
        this.weight = weight;
    }

    public void setMetric(boolean metric) {
        this.metric = metric;
    }
}
