/*
 * Shows one entry of a challenge ranking list: avatar thumbnail, name, rank and change since the
 * start. It also sets a click listener for that user.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeRankingInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class RankedUserViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.username) TextView mUsername;
    @InjectView(R.id.rank) TextView mRank;
    @InjectView(R.id.user_profileimg) ImageView mProfileImage;
    @InjectView(R.id.dif) TextView mDif;

    public RankedUserViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

    public void bind(ChallengeRankingInfo rankedUser, Context context) {
        // The thumbnail is requested with the "activitystream/icon_xl" size string and the user's
        // avatar.
        Virtuagym.loadThumbnail(context, mProfileImage, "activitystream/icon_xl", rankedUser.avatar);
        // Set on every bind so a recycled row opens the user it currently shows.
        itemView.setOnClickListener(new RankedUserClickListener(this, rankedUser, context));
        mUsername.setText(rankedUser.displayName);
        // Concatenating with "" turns the rank into its text form, so 3 becomes "3".
        mRank.setText(rankedUser.rank + "");
        // A difference of 12 with unit "kg" shows "12 kg".
        mDif.setText(rankedUser.difSinceStart + " " + rankedUser.unit);
    }

}
