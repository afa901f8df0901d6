/*
 * Fragment showing one activity's history as a horizontal bar graph and a vertical list that hold
 * the same rows in opposite order, with a filter spinner above them. Its arguments bundle holds
 * the definition id and selected row and is passed to all three loaders, so updateSelection edits
 * it in place before reloading. Loader 0 uses MainLoaderCallbacks; setupFilterSpinner, setupGraph
 * and setupList read statisticsType and filterMode, which must be set before they run, and start
 * loaders 1 and 2. The fragment stays on the bus from onCreate to onDestroy and reacts to player
 * edits and to taps in either list.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.workoutPlayer.IntegerPair;
import velrato.android.virtuagym.ui.workoutPlayer.PlayerReferenceHolder;
import velrato.android.virtuagym.ui.workoutPlayer.PlayerReferenceHolderTwo;
import com.squareup.otto.Subscribe;

public class ActivityStatistics extends Fragment {

    @InjectView(R.id.activity_statistics_filter_spinner)
    Spinner mStatsSelector;
    @InjectView(R.id.activity_history_horizontal_list)
    RecyclerView mGraphList;
    @InjectView(R.id.activity_history_vertical_list)
    RecyclerView mList;
    @InjectView(R.id.no_content_found)
    View mNoContentView;

    private ListLoaderCallbacks listCallbacks;
    private GraphLoaderCallbacks graphCallbacks;
    private MainLoaderCallbacks mainLoaderCallbacks;
    /**
     * Both adapters stay null until setupGraph and setupList run, which is why onHistoryLoaded
     * checks them.
     */
    HistoryGraphAdapter graphAdapter;
    HistoryCursorAdapter listAdapter;

    /**
     * 0 selects cardio and 1 strength; any other value leaves the spinner, graph and list unset.
     */
    int statisticsType;
    /**
     * For strength, 1 picks the weight-based filters and any other value the plain strength
     * filters; cardio ignores it.
     */
    int filterMode;

    public static ActivityStatistics newInstance(int activityId, int position) {
        Bundle args = new Bundle();
        args.putInt("extra_activity_definition_id", activityId);
        args.putInt("extra_selection_position", position);

        ActivityStatistics fragment = new ActivityStatistics();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_statistics_history, container, false);
        // Injection comes first so that the setup methods, which use mStatsSelector, mGraphList
        // and mList, find their views.
        ButterKnife.inject(this, view);

        initLoader2();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After reset mList is null, and onHistoryLoaded checks this before touching any view.
        ButterKnife.reset(this);
    }

    @Subscribe
    public void onActivityStatisticsGraphItemClicked(GraphItemClickEvent event) {
        // A graph tap at position p maps to list row count - 1 - p, e.g. with 10 rows graph bar 2
        // is list row 7.
        scrollToPosition(event.getPosition(), listAdapter.getItemCount() - 1 - event.getPosition());
    }

    @Subscribe
    public void onActivityStatisticsListItemClicked(ItemClickEvent event) {
        // The reverse mapping: list row 7 of 10 rows is graph bar 10 - 1 - 7 = 2.
        scrollToPosition(graphAdapter.getItemCount() - 1 - event.getPosition(), event.getPosition());
    }

    @Subscribe
    public void OnActivityPlayerSetsChanged(PlayerReferenceHolderTwo event) {
        // Set edits and cardio edits in the player both restart loader 0, so the history shows the
        // saved values.
        reloadData();
    }

    @Subscribe
    public void OnActivityPlayerCardioInfoChanged(PlayerReferenceHolder event) {
        reloadData();
    }

    @Subscribe
    public void onActivityFinishedPlaying(IntegerPair event) {
        // The event's first value becomes the definition id and the second the selection.
        updateSelection(event.getFirst(), event.getSecond());
    }

    private void initLoader2() {
        mainLoaderCallbacks = new MainLoaderCallbacks(this);
        // initLoader reuses an existing loader 0 and its data, whereas reloadData uses
        // restartLoader to force a fresh load.
        getLoaderManager().initLoader(0, getArguments(), mainLoaderCallbacks);
    }

    final void setupFilterSpinner() {

        FilterSelectionListener listener;
        String[] options;

        switch (statisticsType) {
            case 0:
                options = getResources().getStringArray(R.array.activity_statistics_cardio_filters);
                listener = new CardioFilterListener(this);
                break;

            case 1:

                if (filterMode == 1) {
                    options = getResources().getStringArray(R.array.activity_statistics_strength_uses_weights_filters);
                    listener = new WeightsFilterListener(this);
                } else {
                    options = getResources().getStringArray(R.array.activity_statistics_strength_filters);
                    listener = new StrengthFilterListener(this);
                }
                break;

            default:
                return;
        }

        // Each call replaces both the spinner's adapter and its listener, so calling it again
        // after a type change swaps the filters.
        mStatsSelector.setAdapter(new ArrayAdapter<>(getActivity().getApplicationContext(), R.layout.activity_statistics_spinner_item, options));
        mStatsSelector.setOnItemSelectedListener(listener);
    }

    final void setupGraph() {
        switch (statisticsType) {
            case 0:
                graphAdapter = new CardioGraphAdapter();
                graphCallbacks = new CardioGraphLoaderCallbacks(this);
                break;
            case 1:
                graphAdapter = new StrengthGraphAdapter();
                graphCallbacks = new StrengthGraphLoaderCallbacks(this);
                break;
            default:
                return;
        }

        mGraphList.addOnScrollListener(new StatisticsScrollListener(this));

        mGraphList.setLayoutManager(new SmoothScrollLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mGraphList.setAdapter(graphAdapter);

        // restartLoader rather than initLoader, so a repeated setup drops old graph data and
        // reloads with the current arguments.
        getLoaderManager().restartLoader(1, getArguments(), graphCallbacks);
    }

    final void setupList() {
        switch (statisticsType) {
            case 0:
                listAdapter = new CardioHistoryListAdapter();
                listCallbacks = new CardioListLoaderCallbacks(this);
                break;
            case 1:
                listAdapter = new StrengthHistoryListAdapter();
                listCallbacks = new StrengthListLoaderCallbacks(this);
                break;
            default:
                return;
        }

        mList.addOnScrollListener(new StatisticsScrollListener(this));

        mList.setLayoutManager(new SmoothScrollLayoutManager(getActivity()));
        mList.setAdapter(listAdapter);

        getLoaderManager().restartLoader(2, getArguments(), listCallbacks);
    }

    public void updateSelection(int mActivityDefinitionId, int mSelectionPos) {
        // The bundle is changed in place, so every later loader start uses the new id and
        // selection.
        getArguments().putInt("extra_activity_definition_id", mActivityDefinitionId);
        getArguments().putInt("extra_selection_position", mSelectionPos);

        reloadData();
    }

    private void reloadData() {
        // Only loader 0 is restarted here; loaders 1 and 2 are restarted by setupGraph and
        // setupList.
        getLoaderManager().restartLoader(0, getArguments(), mainLoaderCallbacks);
    }

    /**
     * Scrolls both lists to the selected position and updates the selection.
     *
     * @param graphPos Position in the horizontal graph list
     * @param listPos  Position in the activity list, inverse of graph position
     */
    private void scrollToPosition(int graphPos, int listPos) {
        // the delay is shorter when the next element is selected
        int delay = 500;

        // check which element is currently selected, if any
        int prevSelected = listAdapter.getSelectedPosition();
        // Moving exactly one row down the list, e.g. from row 3 to row 4, waits 150 ms; every
        // other move waits 500 ms for the scroll to settle.
        if (listPos - prevSelected == 1) {
            delay = 150;
        }

        if (prevSelected == -1) {
            mGraphList.smoothScrollToPosition(graphPos);
            mList.smoothScrollToPosition(listPos);
            mList.postDelayed(new SelectRunnable(this, listPos), delay);

        } else if (prevSelected == listPos) {
            mGraphList.smoothScrollToPosition(graphPos);
            mList.smoothScrollToPosition(listPos);
            mList.postDelayed(new ReselectRunnable(this, prevSelected), delay);
        } else {
            // first deselect the currently selected element
            listAdapter.setSelectedPosition(-1);

            // The old row's holder is fetched before scrolling and is null if that row is not laid
            // out; ChangeSelectionRunnable receives it either way.
            ListItemViewHolder holder = (ListItemViewHolder) mList.findViewHolderForAdapterPosition(prevSelected);
            mGraphList.smoothScrollToPosition(graphPos);
            mList.smoothScrollToPosition(listPos);
            mList.postDelayed(new ChangeSelectionRunnable(this, listPos, holder), delay);
        }

        // update the graph after the list
        graphAdapter.setHighlightedPosition(graphPos);
    }

    /**
     * Called when graph or list data arrive. Once both hold the same rows, the row of the selected
     * activity instance (extra_selection_position is its row id) is selected in both.
     */
    final void onHistoryLoaded() {
        if (mList == null || graphAdapter == null || listAdapter == null) {
            return;
        }
        int count = listAdapter.getItemCount();
        mNoContentView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        // Selection waits until both adapters hold the same count, so the first load to finish
        // returns here and the second one proceeds.
        if (count == 0 || graphAdapter.getItemCount() != count) {
            return;
        }
        // Item ids, not positions, are compared with the stored value; if no row has that id,
        // nothing is selected.
        long rowId = getArguments().getInt("extra_selection_position");
        for (int i = 0; i < count; i++) {
            if (listAdapter.getItemId(i) == rowId) {
                // A row found at list index i is graph bar count - 1 - i, e.g. i = 0 of 5 rows is
                // graph bar 4.
                scrollToPosition(count - 1 - i, i);
                return;
            }
        }
    }
}
