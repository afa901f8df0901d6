/*
 * Adapter for a challenge leaderboard. Position 0 is a rank-type selector header and each later
 * position shows one ranked user, so user i appears at position i+1. Each time the header binds it
 * gets the callback and the current rankType, and the most recently bound header is kept in
 * rankTypeHolder.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.db.ChallengeRankingInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.viewholder.ChallengeRankTypeViewHolder;
import velrato.android.virtuagym.ui.viewholder.RankedUserViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RankedUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private RankTypeSelectionCallback listener;
    private int rankType;
    private ChallengeRankTypeViewHolder rankTypeHolder;
    /**
     * Starts empty, so before setUsers the adapter shows just the header. setUsers replaces the
     * list reference without notifying.
     */
    private List<ChallengeRankingInfo> users = new ArrayList(0);

    public RankedUserAdapter(Activity activity, RankTypeSelectionCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Inflated without a parent, as is the header, so row roots get no layout params from
            // the RecyclerView.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranked_user_list_item, (ViewGroup) null);
            return new RankedUserViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.challenge_rank_type, (ViewGroup) null);
        return new ChallengeRankTypeViewHolder(itemView);
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setUsers(List<ChallengeRankingInfo> users) {
        this.users = users;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RankedUserViewHolder) {
            ((RankedUserViewHolder) holder).bind(this.users.get(position - 1), this.activity);
            return;
        }
        this.rankTypeHolder = (ChallengeRankTypeViewHolder) holder;
        this.rankTypeHolder.bind(this.activity);
        // rankType is read only at this point, so a setRankType call shows only on the next header
        // bind.
        this.rankTypeHolder.setRankTypeListener(this.listener, this.rankType);
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header; a null list from setUsers would throw here.
        return this.users.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }
}
