/*
 * Edits a cardio record's duration, distance, speed and calories in a dialog of tappable summary
 * labels. Each label opens a child picker through showChildDialog. That picker's confirm handler
 * writes straight into the package-private fields and redraws the labels, so these fields are the
 * editor's shared state. A NaN distance marks a record without distance and hides the distance and
 * speed rows. Callers read the results through the getters, normally from the positive listener,
 * which must be set before the dialog is created for an OK button to appear.
 */
package velrato.android.virtuagym.ui.widgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import velrato.android.common.Api;
import velrato.android.virtuagym.DurationFormatter;
import velrato.android.virtuagym.db.ActivityInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class EditCardioDialogFragment extends DialogFragment {

    /**
     * Chooses metric or imperial format resources for both labels and pickers.
     */
    boolean useMetric;

    /**
     * Held in seconds; the listeners divide by 3600 to get hours.
     */
    long duration;
    /**
     * NaN means the record has no distance.
     */
    float distance;
    /**
     * Distance per hour, derived by the listeners from distance and duration. It is NaN whenever
     * distance is NaN after fromCardioRecord.
     */
    float speed;
    int calories;
    /**
     * Filled from the record's met value and passed as the third argument to
     * ActivityInfo.caloriesForDuration.
     */
    private float weight;
    /**
     * OK handler supplied by the caller; without it the dialog has no positive button.
     */
    private DialogInterface.OnClickListener positiveListener;

    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
    }

    /**
     * Builds an editor from a stored record. A record without distance gets NaN for both distance
     * and speed. A calorie count of zero is replaced by a computed one, so setWeight must run
     * before that check.
     */
    public static EditCardioDialogFragment fromCardioRecord(ActivityInfo info, boolean metric) {
        EditCardioDialogFragment fragment = new EditCardioDialogFragment();
        fragment.setDuration((long) info.duration);
        fragment.setDistance(info.hasDistance ? info.distance : Float.NaN);
        fragment.setSpeed(info.hasDistance ? info.speed : Float.NaN);
        fragment.setCalories((int) info.kcal);
        fragment.setWeight(info.met);
        fragment.setMetric(metric);

        // Calculate the calories when none are set
        if (fragment.calories == 0) {
            fragment.updateCalories();
        }

        return fragment;
    }

    public static void showDialog(FragmentManager fragmentManager, EditCardioDialogFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The top-level dialog gets no back stack entry. commitAllowingStateLoss lets it show even
        // after the activity has saved its state.
        transaction.disallowAddToBackStack();
        transaction.add(fragment, "edit_cardio");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows a child dialog through the child FragmentManager, removing a previous fragment with the same tag.
     *
     * @param tag
     * @param child
     */
    void showChildDialog(String tag, DialogFragment child) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The lookup by tag keeps at most one picker of each kind, so a second tap replaces the
        // shown picker.
        Fragment previous = getChildFragmentManager().findFragmentByTag(tag);
        if (previous != null) {
            transaction.remove(previous);
        }
        // The back stack entry lets Back pop the picker and return to the editor.
        transaction.addToBackStack(null);
        // show adds the child under the tag and commits the transaction.
        child.show(transaction, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Distance and speed are only shown when a distance is set
        boolean updateDistance = !Float.isNaN(distance);
        FragmentActivity activity = getActivity();
        View view = View.inflate(activity, R.layout.dialog_edit_cardio, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(view);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.edit_cardio_activity_title);

        TextView summaryDuration = (TextView) view.findViewById(R.id.duration_value);
        TextView summaryDistance = (TextView) view.findViewById(R.id.distance_value);
        TextView summarySpeed = (TextView) view.findViewById(R.id.speed_value);
        TextView summaryCalories = (TextView) view.findViewById(R.id.kcal_value);
        // Labels are filled before listeners are attached, so the dialog opens showing the current
        // values.
        updateCaloriesLabel(summaryCalories);

        updateDurationLabel(summaryDuration);
        // Each listener gets the label views it must redraw after its picker confirms.
        summaryDuration.setOnClickListener(new DurationClickListener(this, summaryDuration, updateDistance, summarySpeed, summaryDistance, summaryCalories));
        updateDistanceLabel(summaryDistance);
        summaryDistance.setOnClickListener(new DistanceClickListener(this, summarySpeed, summaryDistance, summaryDuration, summaryCalories));
        updateSpeedLabel(summarySpeed);
        summarySpeed.setOnClickListener(new SpeedClickListener(this, summarySpeed, summaryDistance, summaryDuration, summaryCalories));

        // If no distance is specified, don't show the category
        view.findViewById(R.id.distance_label).setVisibility(updateDistance ? View.VISIBLE : View.GONE);
        summaryDistance.setVisibility(updateDistance ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.speed_label).setVisibility(updateDistance ? View.VISIBLE : View.GONE);
        summarySpeed.setVisibility(updateDistance ? View.VISIBLE : View.GONE);

        if (updateDistance) {
            updateDistanceLabel(summaryDistance);
            updateSpeedLabel(summarySpeed);
        }

        summaryCalories.setOnClickListener(new CaloriesClickListener(this, summaryCalories));

        if (positiveListener != null) {
            // The caller's listener reads the results through the getters; the AlertDialog closes
            // after it runs.
            builder.setPositiveButton(R.string.dialog_button_ok, positiveListener);
        }
        builder.setNegativeButton(R.string.dialog_button_cancel, new EditCardioCancelListener(this));

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Keep the soft keyboard hidden
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        super.onDismiss(dialog);
    }

    /**
     * Updates the calorie amount in the fragment
     */
    final void updateCalories() {
        // Recomputes from duration, the user's weight setting and the weight field; the int cast
        // drops any fraction of a kilocalorie.
        calories = (int) ActivityInfo.caloriesForDuration(Api.settings.getUserWeight(), duration, weight);
    }

    void updateCaloriesLabel(TextView kcalValue) {
        // The calories string resource receives the integer as its format argument.
        kcalValue.setText(getString(R.string.calories, calories));
    }

    void updateDurationLabel(TextView duration) {
        // DurationFormatter turns the stored seconds into display text.
        duration.setText(DurationFormatter.formatDuration(getResources(), this.duration));
    }

    void updateDistanceLabel(TextView distance) {
        // Also called when distance is NaN, because onCreateDialog sets every label before hiding
        // rows.
        distance.setText(getString(useMetric ? R.string.distance_metric : R.string.distance_imperial, this.distance));
    }

    final void updateSpeedLabel(TextView speed) {
        speed.setText(getString(useMetric ? R.string.speed_metric : R.string.speed_imperial, this.speed));
    }

    public void setMetric(boolean metric) {
        useMetric = metric;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public long getDuration() {
        return duration;
    }

    public float getSpeed() {
        return speed;
    }

    public float getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
