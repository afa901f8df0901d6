/*
 * Club variant of the workout list. newInstance stores the selected date under the argument key
 * that openWorkoutDetail reads. onCreate runs the base injection and then inject(this) with this
 * subclass type, which supplies the presenter that getPresenter() returns to the base lifecycle.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutListPresenter;

public class WorkoutListFragmentClub extends WorkoutListFragment {
    ClubWorkoutListPresenter presenter;

    /**
     * The date must go in through this factory; a fragment built otherwise has no arguments for
     * openWorkoutDetail to read.
     */
    public static WorkoutListFragmentClub newInstance(long selectedDate)
    {
        Bundle args = new Bundle();
        args.putLong("extra_selected_date", selectedDate);

        WorkoutListFragmentClub fragment = new WorkoutListFragmentClub();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        WorkoutOverviewFragment.getComponent().inject(this);
    }

    @Override
    protected WorkoutListPresenter getPresenter()
    {
        return presenter;
    }
}
