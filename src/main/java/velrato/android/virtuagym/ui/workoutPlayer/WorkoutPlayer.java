/*
 * Fragment that shows one workout activity in three swipeable tabs: player, statistics and muscle
 * groups. A static factory packs row numbers, definition ids and flags into the arguments, and
 * onCreate unpacks them. onCreateView hands them to a new ActivityPlayer, builds the other two
 * tabs for the start position and wires the pager. Dagger injection in onCreateView supplies the
 * tooltip manager used later, and the bus registration made in onCreate is undone in onDestroy.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.structure.presentation.widget.tabs.TabPagerAdapter;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.ui.workoutPlayer.statistics.ActivityStatistics;

import java.util.ArrayList;

/**
 * Supplies tab tooltips through TooltipProvider. Tab positions 0, 1 and 2 are fixed by the order
 * in which onCreateView adds the tabs.
 */
public class WorkoutPlayer extends Fragment implements TooltipProvider {

    @InjectView(R.id.pager) ViewPager mViewPager;
    @InjectView(R.id.tablayout) TabLayout mTabLayout;

    /**
     * Set by WorkoutPlayer_MembersInjector during the injection in onCreateView, and null before
     * it.
     */
    TooltipManager tooltipHelper;

    /**
     * Rejects a null or empty row list and a start position at or past its end; for example, size
     * 3 allows 0 to 2. The definition id list needs at least as many entries, because onCreateView
     * reads both lists at that position.
     */
    public static WorkoutPlayer newInstance(ArrayList<Integer> activityInstanceRowNums, ArrayList<Integer> activityDefinitionIds, int startPosition) {
        if (activityInstanceRowNums == null || activityInstanceRowNums.size() == 0) {
            throw new IllegalArgumentException("activityInstanceRowNums size can't be 0 or null");
        } else if (startPosition >= activityInstanceRowNums.size()) {
            throw new IllegalArgumentException("start index is greater or equal to activityInstanceRowNums size");
        }

        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("activity_row_numbers", activityInstanceRowNums);
        bundle.putIntegerArrayList("activity_definition_ids", activityDefinitionIds);
        bundle.putInt("activities.first", startPosition);

        WorkoutPlayer fragment = new WorkoutPlayer();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Read-only variant that always starts at index 0 and sets is_readonly. It runs none of the
     * checks that newInstance applies.
     */
    public static WorkoutPlayer newReadOnlyInstance(ArrayList<Integer> activityInstanceRowNums, ArrayList<Integer> activityDefinitionIds, int selectedDate) {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("activity_row_numbers", activityInstanceRowNums);
        bundle.putIntegerArrayList("activity_definition_ids", activityDefinitionIds);
        bundle.putInt("activities.first", 0);
        bundle.putBoolean("is_readonly", true);

        WorkoutPlayer fragment = new WorkoutPlayer();
        fragment.setArguments(bundle);

        return fragment;
    }


    /**
     * Preview of a single definition: one-element lists holding row number 0 and the id, plus the
     * full long under actdef and the preview flag. No start position is stored, so onCreate reads
     * 0.
     */
    public static WorkoutPlayer newPreviewInstance(long activityDefId) {
        Bundle bundle = new Bundle();
        bundle.putLong("actdef", activityDefId);
        bundle.putBoolean("is_preview", true);

        ArrayList<Integer> activityDefIds = new ArrayList<>();
        // The int cast keeps only the low 32 bits, so an id above Integer.MAX_VALUE changes value
        // in the list while actdef keeps the full value.
        activityDefIds.add((int) activityDefId);

        ArrayList<Integer> activityRowNums = new ArrayList<>();
        activityRowNums.add(0);

        bundle.putIntegerArrayList("activity_definition_ids", activityDefIds);
        bundle.putIntegerArrayList("activity_row_numbers", activityRowNums);

        WorkoutPlayer fragment = new WorkoutPlayer();
        fragment.setArguments(bundle);

        return fragment;
    }


    private ArrayList<Integer> activityRowNumbers;
    private int startIndex;

    private boolean isPro;
    private boolean isPreview;
    private long previewActivityDefId;
    private boolean isReadonly;

    private ActivityMuscleGroups muscleGroupsFragment;
    private ActivityPlayer playerFragment;
    private ActivityStatistics statisticsFragment;
    private ArrayList<Integer> activityDefinitionIds;
    private int selectedDate;

    /**
     * getArguments is dereferenced directly, so the fragment must come from one of the factories.
     * Absent keys take the listed defaults; selected_date, which none of these factories set,
     * falls back to the current time in milliseconds cast to int.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        activityRowNumbers = arguments.getIntegerArrayList("activity_row_numbers");
        activityDefinitionIds = arguments.getIntegerArrayList("activity_definition_ids");
        startIndex = arguments.getInt("activities.first", 0);

        isPreview = arguments.getBoolean("is_preview", false);
        previewActivityDefId = arguments.getLong("actdef", -1);
        isReadonly = arguments.getBoolean("is_readonly", false);
        selectedDate = arguments.getInt("selected_date", (int) System.currentTimeMillis());

        // Paired with the unregister call in onDestroy, which keeps the fragment on the bus from
        // create to destroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_detail, container, false);
        ButterKnife.inject(this, rootView);

        // The player receives the row list under the key activities and the preview id under
        // preview_activity_def_id, not under the names used in this fragment's arguments.
        Bundle playerBundle = new Bundle();
        playerBundle.putIntegerArrayList("activities", activityRowNumbers);
        playerBundle.putInt("activities.first", startIndex);
        playerBundle.putBoolean("is_preview", isPreview);
        playerBundle.putLong("preview_activity_def_id", previewActivityDefId);
        playerBundle.putBoolean("is_readonly", isReadonly);
        playerBundle.putInt("activitycaldate", selectedDate);
        playerFragment = new ActivityPlayer();
        playerFragment.setParameters(playerBundle);

        // Statistics and muscle groups are built once, for the activity at the start position.
        int activityInstanceRowNum = activityRowNumbers.get(startIndex);
        int activityDefinitionId = activityDefinitionIds.get(startIndex);
        statisticsFragment = ActivityStatistics.newInstance(activityDefinitionId, activityInstanceRowNum);

        muscleGroupsFragment = ActivityMuscleGroups.newInstance(activityDefinitionId);

        // This order sets positions 0 player, 1 statistics and 2 muscle groups, which
        // WorkoutPlayerPageChangeListener and getTooltips rely on.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addTab(getString(R.string.activity_tab_player), playerFragment);
        adapter.addTab(getString(R.string.activity_tab_statistics), statisticsFragment);
        adapter.addTab(getString(R.string.activity_tab_musclegroups), muscleGroupsFragment);

        // A limit of 2 on each side keeps all three tab fragments alive whichever tab is showing.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(new WorkoutPlayerPageChangeListener(this));

        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setBackgroundColor(Virtuagym.getGradientStartColor(getActivity()));

        // Must run before onViewCreated, which the framework calls after this method returns,
        // because onViewCreated uses tooltipHelper.
        AppComponent.builder().applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity())).build().inject(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When this first tooltip is not due, the manager is asked to show tooltips for this
        // fragment under the key activity_player.
        Tooltip firstTooltip = new Tooltip("activity_player_sets", getResources().getString(R.string.tooltip_activity_player_sets), null, TooltipSide.TOP, true);
        if (!firstTooltip.shouldShow()) {
            tooltipHelper.showFor(this, "activity_player");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPro = Api.settings.isPro();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Tooltips are refreshed while the views still exist, and ButterKnife.reset clears the view
     * fields after the superclass call.
     */
    @Override
    public void onDestroyView() {
        tooltipHelper.refreshTooltips();
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Anchors each tooltip to a tab view: the tab layout's first child is cast to a ViewGroup
     * holding the tabs. Child 2 is then the muscle groups tab and child 1 the statistics tab,
     * matching the order in which the tabs were added.
     */
    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();

        tooltips.add(new Tooltip("activity_player_muscles", getResources().getString(R.string.tooltip_activity_player_muscles), ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(2), TooltipSide.BOTTOM, true));
        tooltips.add(new Tooltip("activity_player_statistics", getResources().getString(R.string.tooltip_activity_player_stats), ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(1), TooltipSide.BOTTOM, true));

        return tooltips;
    }
}
