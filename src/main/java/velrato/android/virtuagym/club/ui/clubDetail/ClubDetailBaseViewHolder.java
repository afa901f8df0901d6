/*
 * Shared parent for the header and service row holders, so the adapter can create and bind both
 * through one type.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

abstract class ClubDetailBaseViewHolder extends RecyclerView.ViewHolder {

    public ClubDetailBaseViewHolder(View itemView) {
        super(itemView);
    }
}
