/*
 * Abstract base for the workout list screens. onCreate injects dependencies through
 * WorkoutOverviewFragment's component. onCreateView inflates the list layout, binds the views and
 * wires the adapter's click listener and layout manager. The presenter is attached once the view
 * exists and detached when it is destroyed. While attached, it drives the screen through setItems,
 * the no-content methods and the open* navigation methods. Subclasses supply the presenter through
 * getPresenter() and can replace the adapter by overriding getAdapter().
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.ui.BecomeProFragment;
import velrato.android.virtuagym.ui.SignUpProWebView;
import velrato.android.virtuagym.ui.workoutDetail.WorkoutDetail;

import java.util.List;

import mobidapt.android.common.util.DateHelper;

public abstract class WorkoutListFragment extends BaseFragment {
    @InjectView(R.id.list) RecyclerView mRecyclerView;
    @InjectView(R.id.no_content) NoContentView mNoContent;
    WorkoutOverviewAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Injects with the static type WorkoutListFragment; each subclass's onCreate calls
        // inject(this) again with its own type after this.
        WorkoutOverviewFragment.getComponent().inject(this);
    }

    public RecyclerView getRecyclerView()
    {
        return mRecyclerView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.workout_list, container, false);
        ButterKnife.inject(this, rootView);
        // Goes through getAdapter() rather than the field, so a subclass that overrides it gets
        // its own adapter wired.
        getAdapter().setClickListener(new WorkoutListFragmentItemClickListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(getAdapter());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching after the view is created ensures presenter calls reach views that are already
        // bound; detachView in onDestroyView is the matching step.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    public void setNoContentText(int resId) {
        mNoContent.setText(resId);
    }

    public void setItems(List<WorkoutOverviewItem> workouts)
    {
        getAdapter().setWorkouts(workouts);
    }

    public void openBecomePro()
    {
        listener.switchContent(BecomeProFragment.class, WorkoutOverviewFragment.class, null, true, false);
    }

    public void openSignUpPro()
    {
        listener.switchContent(SignUpProWebView.class, WorkoutOverviewFragment.class, null, true, false);
    }

    public void openWorkoutDetail(WorkoutOverviewItem workout)
    {
        long workoutId = workout.getId();
        Bundle extras = getArguments();
        // Requires an arguments Bundle, which each subclass's newInstance sets. If the selected
        // date key is absent, it falls back to the start of the current day.
        long selectedDate = extras.getLong("extra_selected_date", DateHelper.getStartOfDay(System.currentTimeMillis()));

        Bundle intentData = new Bundle();
        intentData.putLong("plan_id", workoutId);
        intentData.putLong("activitycaldate", selectedDate);

        listener.switchContent(WorkoutDetail.class, intentData, true, false);
    }

    public void showNoContent() {
        mNoContent.setVisibility(View.VISIBLE);
    }

    public void hideNoContent() {
        mNoContent.setVisibility(View.GONE);
    }

    protected WorkoutOverviewAdapter getAdapter()
    {
        return adapter;
    }

    /**
     * Each subclass returns its own injected presenter; the base class uses it only for attach and
     * detach.
     */
    protected abstract WorkoutListPresenter getPresenter();
}
