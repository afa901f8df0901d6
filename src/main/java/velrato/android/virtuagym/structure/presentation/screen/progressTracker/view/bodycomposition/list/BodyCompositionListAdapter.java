/*
 * Shows a list of body composition items in a RecyclerView. onCreateViewHolder inflates one row
 * layout per holder, and onBindViewHolder passes the item at each position to the holder's bind.
 * The constructor keeps the given list by reference, and getItemCount reads its size on each call,
 * so changes to that list appear only once the adapter is notified.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.BodyCompositionListItem;

import java.util.ArrayList;
import java.util.List;

public class BodyCompositionListAdapter extends RecyclerView.Adapter {

    private List<BodyCompositionListItem> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns BodyCompositionListViewHolder
        // instances.
        bindHolder((BodyCompositionListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BodyCompositionListAdapter(List<BodyCompositionListItem> items) {
        this.items = items;
    }

    public BodyCompositionListViewHolder createHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.progress_tracker_body_composition_list_item, parent, false);
        return new BodyCompositionListViewHolder(itemView);
    }

    public void bindHolder(BodyCompositionListViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
