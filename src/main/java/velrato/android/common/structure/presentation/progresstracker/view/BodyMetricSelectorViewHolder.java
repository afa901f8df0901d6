/*
 * Base view holder for selector rows: keeps the owning adapter for listeners and selection state,
 * and looks up the name text and pro icon once per row view. Subclasses fill these in bind, which
 * receives null for the more row.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.ViewIds;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

abstract class BodyMetricSelectorViewHolder extends RecyclerView.ViewHolder {

    final protected BodyMetricSelectorAdapter adapter;
    protected TextView nameView;
    protected ImageView proIcon;

    public BodyMetricSelectorViewHolder(BodyMetricSelectorAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        nameView = (TextView) itemView.findViewById(ViewIds.bodymetric_name);
        proIcon = (ImageView) itemView.findViewById(ViewIds.pro_icon);

    }

    public abstract void bind(BodyMetricDefinition bodyMetric);
}
