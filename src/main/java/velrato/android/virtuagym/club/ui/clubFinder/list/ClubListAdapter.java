/*
 * Feeds ClubListItem rows to the RecyclerView: each row is inflated from club_list_item into a
 * ClubFinderListItemViewHolder and bound to the item at its position.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.ArrayList;
import java.util.List;

public class ClubListAdapter extends RecyclerView.Adapter<ClubFinderListItemViewHolder> {
    private List<ClubListItem> items;

    public ClubListAdapter() {
        // Starts empty, so getItemCount is 0 until setItems is called.
        items = new ArrayList<>();
    }

    @Override
    public ClubFinderListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_list_item, parent, false);
        return new ClubFinderListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClubFinderListItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ClubListItem> items) {
        // Keeps the caller's list rather than a copy and redraws every row, because no finer
        // change notification is sent.
        this.items = items;
        notifyDataSetChanged();
    }
}
