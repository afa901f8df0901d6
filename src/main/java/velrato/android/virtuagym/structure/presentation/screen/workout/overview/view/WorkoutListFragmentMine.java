/*
 * "Mine" variant of the workout list, with its own layout that includes a create button. It keeps
 * a separate adapter, mineAdapter, and returns it from getAdapter(), so inherited methods such as
 * setItems act on it. The button background is tinted with the injected accentColor value, and
 * clicks are forwarded to presenter.createNewWorkout(). The presenter can call openEditWorkout and
 * showOnlyOneNonProDialog back on this fragment.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MineWorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutListPresenter;
import velrato.android.virtuagym.ui.EditWorkout;

public class WorkoutListFragmentMine extends WorkoutListFragment {
    MineWorkoutListPresenter presenter;
    WeightMeasure accentColor;
    @InjectView(R.id.button) Button mCreateWorkoutButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the base onCreateView entirely and does not call super, so it repeats the
        // recycler and adapter setup. Changes to the base version do not apply here.
        View rootView = inflater.inflate(R.layout.workout_list_mine, container, false);
        ButterKnife.inject(this, rootView);
        // onCreate already set a different listener on this same adapter, and this call comes
        // later in the lifecycle.
        getAdapter().setClickListener(new WorkoutListFragmentMineItemClickListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(getAdapter());
        // Needs both the bound button and accentColor from onCreate's injection, so it must stay
        // after ButterKnife.inject.
        updateButtonColor();

        return rootView;
    }

    @OnClick(R.id.button)
    public void onAddButtonClicked() {
        presenter.createNewWorkout();
    }

    private void updateButtonColor() {
        // Multiplies the button's existing background by the color int taken from
        // accentColor.getValue().
        mCreateWorkoutButton.getBackground().setColorFilter(accentColor.getValue(), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Stores the date under the same key the base openWorkoutDetail reads.
     */
    public static WorkoutListFragmentMine newInstance(long selectedDate)
    {
        Bundle args = new Bundle();
        args.putLong("extra_selected_date", selectedDate);

        WorkoutListFragmentMine fragment = new WorkoutListFragmentMine();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injects again with this subclass type; this is where presenter, accentColor and
        // mineAdapter are expected to be filled.
        WorkoutOverviewFragment.getComponent().inject(this);
        // mineAdapter must be available right after injection, because it is used here and again in
        // onCreateView.
        mineAdapter.setClickListener(new WorkoutListFragmentMineSecondaryClickListener(this));
    }

    WorkoutOverviewAdapter mineAdapter;

    @Override
    protected WorkoutListPresenter
    getPresenter()
    {
        return presenter;
    }

    /**
     * Overridden so base methods such as setItems and onCreateView work on mineAdapter rather than
     * the base adapter field.
     */
    @Override
    protected WorkoutOverviewAdapter getAdapter()
    {
        return mineAdapter;
    }

    public void openEditWorkout()
    {
        // Navigates to EditWorkout, passing WorkoutOverviewFragment as the second class argument
        // and no extras.
        listener.switchContent(EditWorkout.class, WorkoutOverviewFragment.class, null, true, false);
    }

    public void showOnlyOneNonProDialog()
    {
        // The positive button routes to BecomeProDialogClickListener; the negative button has a
        // null listener, so it only dismisses the dialog.
        BecomeProDialogClickListener clickListener = new BecomeProDialogClickListener(this);

        new AlertDialog.Builder(getActivity())
            .setMessage(R.string.workout_only_one_non_pro)
            .setPositiveButton(R.string.become_pro_become_pro, clickListener)
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .show();
    }
}
