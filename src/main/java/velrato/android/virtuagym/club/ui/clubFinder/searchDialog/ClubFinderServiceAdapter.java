/*
 * A RecyclerView adapter over a list of ClubService. onCreateViewHolder inflates a row into a
 * ClubFinderSearchServiceItemViewHolder, onBindViewHolder binds the service at that position, and
 * setServices swaps the list and redraws every row.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.ArrayList;
import java.util.List;

class ClubFinderServiceAdapter extends RecyclerView.Adapter {

    /**
     * The constructor and setServices replace this default. The adapter keeps the caller's list
     * object, so the dialog and the adapter see the same services.
     */
    private List<ClubService> services = new ArrayList<ClubService>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createServiceViewHolder is the only source of holders.
        bindServiceViewHolder((ClubFinderSearchServiceItemViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createServiceViewHolder(parent, viewType);
    }

    public ClubFinderServiceAdapter(List<ClubService> services) {
        this.services = services;
    }

    public ClubFinderSearchServiceItemViewHolder createServiceViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_service_item, parent, false);
        return new ClubFinderSearchServiceItemViewHolder(itemView);
    }

    public void bindServiceViewHolder(ClubFinderSearchServiceItemViewHolder holder, int position) {
        holder.bind(services.get(position));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public void setServices(List<ClubService> services) {
        this.services = services;
        // notifyDataSetChanged rebinds every visible row. That is how changes to checked flags
        // become visible.
        notifyDataSetChanged();
    }
}
