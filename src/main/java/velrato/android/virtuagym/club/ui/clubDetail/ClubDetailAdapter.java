/*
 * Drives a RecyclerView for one club: position 0 is a header bound to the whole ClubDetailModel,
 * and every later position shows one of the model's services. The list stays empty until
 * setClubDetail supplies a model, and that call also triggers a full redraw. View type 0 marks the
 * header and 1 marks a service. Creation and binding both rely on that split so that their casts
 * match.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.club.services.ClubService;

public class ClubDetailAdapter extends RecyclerView.Adapter {
    /**
     * Null until setClubDetail is called; getItemCount treats null as zero items, so binding never
     * runs before a model exists.
     */
    private ClubDetailModel clubDetail;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ClubDetailBaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeaderOrItemViewHolder(parent, viewType);
    }

    public ClubDetailBaseViewHolder createHeaderOrItemViewHolder(ViewGroup parent, int viewType) {
        ClubDetailBaseViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.club_detail_grid_header, parent, false);
            viewHolder = new ClubDetailHeaderViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.club_detail_service_item, parent, false);
            viewHolder = new ClubDetailServiceItemViewHolder(view);
        }

        return viewHolder;
    }

    public void bindViewHolder(ClubDetailBaseViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            ClubDetailHeaderViewHolder headerViewHolder = (ClubDetailHeaderViewHolder) holder;
            headerViewHolder.bind(clubDetail);
        } else {
            // The position is shifted by one to skip the header, so position 1 shows service 0 and
            // position n shows service n-1.
            ClubService clubService = clubDetail.getServices().get(position - 1);
            ServiceItem serviceItem = new ServiceItem(clubService.getImageUrl(), clubService.getName());
            ClubDetailServiceItemViewHolder serviceItemViewHolder = (ClubDetailServiceItemViewHolder) holder;
            serviceItemViewHolder.bind(serviceItem);
        }
    }

    @Override
    public int getItemCount() {
         // One more than the number of services, to make room for the header; a club with no
         // services still shows the header alone.
         return clubDetail == null ? 0 : clubDetail.getServices().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0;
        } else {
            return 1;
        }
    }

    public boolean isHeaderPosition(int position) {
        return position == 0;
    }

    public void setClubDetail(@NonNull ClubDetailModel clubDetail) {
        this.clubDetail = clubDetail;
        notifyDataSetChanged();
    }
}
