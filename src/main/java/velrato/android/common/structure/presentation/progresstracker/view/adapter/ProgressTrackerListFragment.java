/*
 * Fragment that shows a tracker's body metric entries in a RecyclerView, with a text view shown in
 * its place when there are none. Subclasses supply the presenter and the adapter. onCreateView
 * inflates the layout and attaches the adapter. onViewCreated then attaches this fragment to the
 * presenter as its HistoryView. The presenter drives the display through the show and hide methods
 * and setEntries, which act on the views that onCreateView stored.
 */
package velrato.android.common.structure.presentation.progresstracker.view.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ViewIds;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.history.HistoryPresenter;
import velrato.android.common.structure.presentation.progresstracker.history.HistoryView;

import java.util.List;

public abstract class ProgressTrackerListFragment extends Fragment implements HistoryView {

    private TextView emptyView;
    private RecyclerView recyclerView;

    public abstract HistoryPresenter getPresenter();

    /**
     * Called in onCreateView and three times in setEntries, so it must return the same adapter
     * instance each time. Otherwise new data would go to an adapter the list is not showing.
     */
    public abstract ProgressTrackerAdapter getAdapter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.progress_tracker_list, container, false);

        emptyView = (TextView) view.findViewById(ViewIds.no_data);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.tracker_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(getAdapter());

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is attached only after onCreateView has stored emptyView and recyclerView,
        // so callbacks it makes straight away find both views set.
        getPresenter().attachView(this);
    }

    @Override
    public void showEmptyView() {
        // The empty view and the list are toggled by separate calls, so the presenter decides
        // which of them is visible.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEntriesView() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEntriesView() {
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setEntries(List<BodyMetric> entries, BodyMetricDefinition definition) {
        // The definition is set before notifyDataSetChanged, so the rebind formats every entry
        // with the new definition.
        getAdapter().setDefinition(definition);
        getAdapter().setItems(entries);
        getAdapter().notifyDataSetChanged();
    }
}
