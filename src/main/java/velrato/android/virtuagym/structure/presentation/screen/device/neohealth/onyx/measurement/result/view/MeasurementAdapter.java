/*
 * Feeds measurement items to a RecyclerView, inflating one row layout per view holder and binding
 * the item at each position into it. MeasurementFragment creates it empty and replaces its list
 * through setItems.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.MeasurementItem;

import java.util.ArrayList;
import java.util.List;

public class MeasurementAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so getItemCount returns zero and nothing is drawn before setItems is first
     * called.
     */
    private List<MeasurementItem> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a MeasurementAdapterViewHolder;
        // viewType is ignored, so every row uses the same layout.
        bindViewHolder((MeasurementAdapterViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public MeasurementAdapterViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.measurement_list_item, parent, false);
        return new MeasurementAdapterViewHolder(view);
    }

    public void bindViewHolder(MeasurementAdapterViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<MeasurementItem> measurements) {
        // The given list itself is kept rather than copied, and the whole list is redrawn; a null
        // argument would make getItemCount throw.
        items = measurements;
        notifyDataSetChanged();
    }
}
