/*
 * RecyclerView adapter for a list of body metric entries. It inflates one list item per entry and
 * hands each entry to a ProgressTrackerViewHolder to bind. The holder reads the formatter, date
 * helpers and definition stored here. Callers must call setItems and setDefinition and then notify
 * the adapter themselves, as ProgressTrackerListFragment.setEntries does.
 */
package velrato.android.common.structure.presentation.progresstracker.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.units.DateHelper;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Adapter listing the body metric entries of a progress tracker.
 */
public class ProgressTrackerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These four fields are package-private so that ProgressTrackerAdapterInjector can assign them
     * and ProgressTrackerViewHolder can read them.
     */
    BodyMetricValueFormatter presenter;
    DateFormatter interactor;
    BodyMetricDefinition definition;
    DateHelper dateUtils;
    /**
     * Starting with an empty list means getItemCount returns 0, and no binding happens before
     * setItems is called.
     */
    private List<BodyMetric> items = Collections.emptyList();

    public ProgressTrackerAdapter() {
        super();
        // With stable ids on, getItemId must give each entry its own id. The id is the entry's
        // timestamp in milliseconds, so entries are expected to have distinct timestamps.
        setHasStableIds(true);
    }

    public void setItems(List<BodyMetric> items) {
        // The list is stored by reference and no change notification is sent here.
        this.items = items;
    }


    public void setDefinition(BodyMetricDefinition definition) {
        this.definition = definition;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.body_metric_list_item, parent, false);

        // Each holder keeps this adapter so that it can reach the injected helpers and the current
        // definition when it binds.
        return new ProgressTrackerViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProgressTrackerViewHolder
        // instances.
        ProgressTrackerViewHolder viewHolder = (ProgressTrackerViewHolder) holder;
        viewHolder.bind(items.get(position));
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getTimestamp().getMillis();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
