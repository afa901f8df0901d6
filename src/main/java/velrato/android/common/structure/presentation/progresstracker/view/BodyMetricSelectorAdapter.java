/*
 * RecyclerView adapter for the metric selector that shows one row per metric followed by a single
 * trailing more row. setBodyMetrics supplies both the list and the selected metric used for
 * highlighting. It must be called before the list binds, because getItemCount reads bodyMetrics,
 * which has no initial value.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

public class BodyMetricSelectorAdapter extends RecyclerView.Adapter<BodyMetricSelectorViewHolder> {

    private List<BodyMetricDefinition> bodyMetrics;
    BodyMetricDefinition selectedBodyMetric;
    BodyMetricSelectionListener listener;

    @Override
    public BodyMetricSelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both row kinds use the same layout; only the view holder differs.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.body_metric_selector_item, parent, false);

        switch (viewType) {
            // An unknown type falls through to a metric row.
            default:
            case TYPE_BODY_METRIC:
                return new BodyMetricItemViewHolder(this, itemView);
            case TYPE_MORE:
                return new MoreItemViewHolder(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(BodyMetricSelectorViewHolder holder, int position) {
        if (isMoreItem(position)) {
            // The more row is bound with null; MoreItemViewHolder ignores its argument.
            holder.bind(null);
        } else {
            holder.bind(bodyMetrics.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 metrics give 4 rows: positions 0 to 2 are metrics and 3 is the more row;
        // an empty list still shows the more row.
        return 1 + bodyMetrics.size();
    }

    private static final int TYPE_BODY_METRIC = 1;
    private static final int TYPE_MORE = 2;

    @Override
    public int getItemViewType(int position) {
        if (isMoreItem(position)) {
            return TYPE_MORE;
        }
        return TYPE_BODY_METRIC;
    }

    public void setListener(BodyMetricSelectionListener listener) {
        this.listener = listener;
    }

    public void setBodyMetrics(List<BodyMetricDefinition> metrics, BodyMetricDefinition selectedBodyMetric) {
        this.bodyMetrics = metrics;
        this.selectedBodyMetric = selectedBodyMetric;
        // The list and the selection are replaced together and every row is rebound, so the
        // highlight matches the new data.
        notifyDataSetChanged();
    }

    private boolean isMoreItem(int position) {
        return position == (getItemCount() - 1);
    }

}
