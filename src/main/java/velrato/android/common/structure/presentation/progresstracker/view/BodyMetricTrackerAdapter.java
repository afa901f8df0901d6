/*
 * RecyclerView adapter for the metric checklist, with one row per metric, checked when the
 * metric's type is in selectedKeys. The setters only store data; callers run sortBodyMetrics and
 * notifyDataSetChanged themselves, as setTimeFramesAndDefinitions does.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class BodyMetricTrackerAdapter extends RecyclerView.Adapter<BodyMetricTrackerViewHolder> {

    /**
     * Empty defaults let the list bind with zero rows before any data arrives.
     */
    List<BodyMetricDefinition> bodyMetrics = Collections.emptyList();
    Set<String> selectedKeys = Collections.emptySet();
    BodyMetricCheckListener listener;

    SubscriptionPlan subscriptionPlan;

    @Override
    public BodyMetricTrackerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.body_metric_tracker_item, parent, false);
        return new BodyMetricTrackerViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(BodyMetricTrackerViewHolder holder, int position) {
        // The holder reads the metric for this position from the adapter's own list.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return bodyMetrics.size();
    }

    public void setListener(BodyMetricCheckListener listener) {
        this.listener = listener;
    }

    public void setBodyMetrics(List<BodyMetricDefinition> bodyMetrics) {
        this.bodyMetrics = bodyMetrics;
    }

    public void setSelectedKeys(Set<String> selectedKeys) {
        this.selectedKeys = selectedKeys;
    }

    public void sortBodyMetrics() {
        // Sorts the list passed to setBodyMetrics in place, so the caller's list is reordered as
        // well and must be mutable; the order comes from a comparator built on the current
        // selectedKeys.
        BodyMetricComparator bodyMetricComparator = new BodyMetricComparator(selectedKeys);

        Collections.sort(bodyMetrics, bodyMetricComparator);
    }
}
