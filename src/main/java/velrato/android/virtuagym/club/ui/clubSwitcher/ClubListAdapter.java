/*
 * Feeds the ClubItem list to the club RecyclerView, inflating one club_list_item row per club and
 * filling it through ClubSwitcherItemViewHolder.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.ArrayList;
import java.util.List;

class ClubListAdapter extends RecyclerView.Adapter {

    /**
     * Empty until setClubs is called, so the list shows no rows before the first load.
     */
    private List<ClubItem> clubs = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns ClubSwitcherItemViewHolder.
        bindItemViewHolder((ClubSwitcherItemViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ClubSwitcherItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_list_item, parent, false);
        return new ClubSwitcherItemViewHolder(itemView);
    }

    public void bindItemViewHolder(ClubSwitcherItemViewHolder viewHolder, int position) {
        viewHolder.bind(clubs.get(position));
    }

    @Override
    public int getItemCount() {
        return clubs.size();
    }

    public void setClubs(List<ClubItem> clubs) {
        // The list is kept by reference, so selection flags that ClubSwitcher changes later show
        // up once it calls notifyDataSetChanged itself.
        this.clubs = clubs;
        notifyDataSetChanged();
    }
}
