/*
 * KEYS and SPINNER_IDS are parallel arrays: index i pairs a settings key with its spinner, and
 * each setting stores the spinner's selected position. onCreateDialog sets each spinner to its
 * saved position, sets up the equipment list and starts loader 0, whose cursor feeds the equipment
 * adapter. SaveClickListener calls save, which writes every position back and refreshes the lists.
 * The negative button has no listener and only dismisses. The neutral button gets no listener
 * here, and FilterDialogShowListener receives the built dialog.
 */
package velrato.android.virtuagym.ui.widgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.WorkoutEquipmentAdapter;

import java.util.HashSet;

/**
 * Expert filter of the workout plan lists: sort order, level, goal, workouts per week (the
 * "usersettings.workout_filter_*" settings the database helper reads) and the equipment to leave
 * out. OK saves and refreshes the lists; the neutral button resets the filter and keeps the dialog
 * open.
 */
public class WorkoutFilterDialog extends DialogFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Must match SPINNER_IDS index for index; the spinners array also takes its length from KEYS.
     */
    private static final String[] KEYS = {
            "usersettings.workout_filter_sort_by",
            "usersettings.workout_filter_level",
            "usersettings.workout_filter_goal",
            "usersettings.workout_filter_days_a_week"};
    private static final int[] SPINNER_IDS = {R.id.filter_sort_by, R.id.filter_level, R.id.filter_goal, R.id.filter_days_a_week};

    /**
     * Filled in onCreateDialog; save and onNeutralButtonClick need it filled.
     */
    private final Spinner[] spinners = new Spinner[KEYS.length];
    /**
     * May stay null; save then stores the filter without refreshing anything.
     */
    private Refreshable refreshable;
    private WorkoutEquipmentAdapter equipmentAdapter;

    public void setRefreshable(Refreshable refreshable) {
        this.refreshable = refreshable;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_workout_filter, null);
        for (int i = 0; i < KEYS.length; i++) {
            spinners[i] = (Spinner) view.findViewById(SPINNER_IDS[i]);
            // The stored value is a spinner position, and an unset key gives 0, the first entry.
            spinners[i].setSelection(Api.settings.getInt(KEYS[i], 0));
        }

        RecyclerView equipmentList = (RecyclerView) view.findViewById(R.id.filter_equipment);
        equipmentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        equipmentAdapter = new WorkoutEquipmentAdapter(getActivity());
        equipmentList.setAdapter(equipmentAdapter);
        // Loader id 0. initLoader reuses an existing loader with that id, for example after a
        // configuration change, instead of starting a new query.
        getLoaderManager().initLoader(0, null, this);

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.workout_filter_title)
                .setView(view)
                .setPositiveButton(R.string.dialog_button_ok, new SaveClickListener(this))
                .setNegativeButton(R.string.dialog_button_cancel, null)
                .setNeutralButton(R.string.workout_filter_reset, null)
                .create();
        // Runs once the dialog is shown, the point from which AlertDialog.getButton returns its
        // buttons.
        alertDialog.setOnShowListener(new FilterDialogShowListener(this, alertDialog));
        return alertDialog;
    }

    void save() {
        for (int i = 0; i < KEYS.length; i++) {
            // The position is written as is. For example, picking the third level entry saves 2
            // under the level key.
            Api.settings.set(KEYS[i], spinners[i].getSelectedItemPosition());
        }
        if (refreshable != null) {
            refreshable.refresh();
        }
    }

    // resets every filter, including the excluded equipment
    void onNeutralButtonClick() {
        for (Spinner spinner : spinners) {
            spinner.setSelection(0);
        }
        // The equipment exclusion is saved at once, while the spinner resets are saved only
        // through save. Cancelling after a reset therefore keeps the old spinner settings but the
        // emptied equipment set.
        Api.settings.setExcludedEquipment(new HashSet<String>());
        // Redraws the equipment rows after the exclusion set changed.
        equipmentAdapter.notifyDataSetChanged();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The loader gets this dialog and the activity; its cursor arrives in onLoadFinished.
        return new WorkoutFilterLoader(this, getActivity());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Hands the loaded equipment cursor to the adapter.
        equipmentAdapter.changeCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Removes the cursor from the adapter when the loader's data goes away.
        equipmentAdapter.changeCursor(null);
    }

    /**
     * Static, so it refers to the dialog only through its field. Its onClick calls save.
     */
    static class SaveClickListener implements DialogInterface.OnClickListener {
        final WorkoutFilterDialog dialog;

        SaveClickListener(WorkoutFilterDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(DialogInterface d, int which) {
            dialog.save();
        }
    }
}
