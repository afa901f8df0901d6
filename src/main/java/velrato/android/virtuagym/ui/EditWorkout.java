/*
 * Builds on MutableActivityListFragment's selection adapter, action mode and loader callbacks.
 * onCreate resolves workoutId and injects fields through AppComponent. onCreateView binds the FAB,
 * and onActivityCreated sets up the adapter and drag-sort list, then starts loader 0;
 * EditWorkoutLoader results are swapped into the adapter. Deletes run on SetSaverThread and are
 * followed by a reload. Reorders update the adapter at once and are written by ListReorderTask.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.mobeta.android.dslv.DragSortListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorFAB;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.structure.presentation.widget.dialog.SaveWorkoutDialog;

import java.util.ArrayList;

/**
 * Edits the exercise list of a workout plan ("plan_id"; none edits the draft plan 0): rows can be
 * reordered by dragging, checked ones deleted, and a tap plays one exercise. The FAB opens the
 * exercise browser, which adds the exercises checked there to the plan; Done saves the plan under a
 * name and description as a custom workout.
 */
public class EditWorkout extends MutableActivityListFragment implements TooltipProvider {

    @InjectView(R.id.fab)
    WorkoutEditorFAB fab;

    TooltipManager tooltipManager;
    WeightMeasure weightMeasure;

    long workoutId;
    String workoutName;
    String workoutDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base's parameters win; the saved "parameters" bundle is read only when they are
        // absent, so a recreated fragment keeps its plan id.
        if (parameters == null && savedInstanceState != null) {
            parameters = savedInstanceState.getBundle("parameters");
        }
        // Missing parameters or a missing plan_id both give 0, the draft plan.
        workoutId = parameters != null ? parameters.getLong("plan_id", 0) : 0;

        // Must run before onPause, which uses tooltipManager.
        AppComponent.builder().applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getContext())).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.workout_edit, container, false);
        // Binds fab and its click handler; undone by ButterKnife.reset in onDestroyView.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter starts without a cursor; onLoadFinished swaps one in.
        selection = new ActivityListAdapter(getActivity(), null, 0);
        selection.setListener(new EditWorkoutCheckedListener(this));
        setListAdapter(selection);

        DragSortListView listView = (DragSortListView) getListView();
        listView.setOnItemClickListener(new EditWorkoutItemClickListener(this));
        listView.setDragEnabled(true);
        // Each drop hands its from and to positions to onReordered.
        listView.setDropListener(new ReorderDropListener(this));

        // restartLoader discards any earlier result of loader 0 and queries again.
        reload(); // also when back from the exercise browser
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on the fragment's view to run 500 ms after resuming.
        getView().postDelayed(new EditWorkoutRunnable(this), 500);
    }

    @Override
    public void onPause() {
        super.onPause();
        tooltipManager.refreshTooltips();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        // Copies the FAB's tooltips; the checkbox tooltip is added only when the list has a first
        // visible row, since it anchors on that row's checkbox.
        ArrayList<Tooltip> tooltips = new ArrayList<>(fab.getTooltips());
        if (getListView().getChildAt(0) != null) {
            tooltips.add(new Tooltip("workout_edit_checkbox", getString(R.string.tooltip_workout_edit_checkbox),
                    getListView().getChildAt(0).findViewById(R.id.checkbox), TooltipSide.BOTTOM, true));
        }
        return tooltips;
    }

    void reload() {
        getLoaderManager().restartLoader(0, null, this);
    }

    // rows were dragged: the new order is written in the background
    void onReordered(int from, int to) {
        // The adapter moves the row at once, so the list shows the new order before the background
        // write.
        selection.drop(from, to);
        new ListReorderTask(this).execute();
    }

    void onActivityCheckedChanged(CompoundButton buttonView, boolean isChecked, long id) {
        onItemCheckedChanged(buttonView, isChecked, id);
    }

    @OnClick(R.id.fab)
    void onFabClicked() {
        Bundle args = new Bundle();
        // The browser receives this plan's id; the list is reloaded in onActivityCreated on
        // return.
        args.putLong("plan_id", workoutId);
        listener.switchContent(ActivityBrowser.class, args, true, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_workout_editor, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_done) {
            // The dialog is prefilled with the current name and description, which are null unless
            // set elsewhere.
            new SaveWorkoutDialog(getActivity(), new SaveWorkoutDialogListener(this), workoutName, workoutDescription).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new EditWorkoutLoader(this, getActivity());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        selection.swapCursor(data);
        // The title changes only when a name is known.
        if (workoutName != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(workoutName);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's cursor when the loader resets.
        selection.swapCursor(null);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_activity_selected, menu);
        // here only check all and delete apply
        menu.findItem(R.id.mark_done).setVisible(false);
        menu.findItem(R.id.mark_undone).setVisible(false);
        menu.findItem(R.id.menu_copy).setVisible(false);
        menu.findItem(R.id.menu_move).setVisible(false);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // false tells the action mode that the menu did not change.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.toggle_all_none) {
            // Toggles: when every row is selected it clears them, otherwise it selects all.
            // Example: 5 rows with 3 selected gives selectAll.
            if (selection.getSelectedIds().size() == selection.getCount()) {
                selection.clearSelection();
            } else {
                selection.selectAll();
            }
            return true;
        } else if (item.getItemId() == R.id.menu_delete) {
            // The selected ids are handed to the thread before the selection is cleared.
            new SetSaverThread(this, selection.getSelectedIds()).start();
            selection.clearSelection();
            mode.finish();
            reload();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clears actionMode and the selection however the mode ends.
        actionMode = null;
        selection.clearSelection();
    }

    /**
     * Passes a drag-and-drop move of a row to the fragment.
     */
    static class ReorderDropListener implements DragSortListView.DropListener {
        final EditWorkout workout;

        ReorderDropListener(EditWorkout workout) {
            this.workout = workout;
        }

        @Override
        public void drop(int from, int to) {
            // Hands the move to the fragment, which updates the adapter and writes the order.
            workout.onReordered(from, to);
        }
    }
}
