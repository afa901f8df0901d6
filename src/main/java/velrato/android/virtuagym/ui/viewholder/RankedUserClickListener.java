/*
 * Opens the profile of a user listed in a challenge ranking. onClick puts the entry's userId under
 * "user_id" and asks the context to switch to UserProfile. The context must implement
 * ContentNavigator, or the cast throws ClassCastException.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import velrato.android.common.ui.ContentNavigator;
import velrato.android.virtuagym.db.ChallengeRankingInfo;
import velrato.android.virtuagym.ui.UserProfile;

class RankedUserClickListener implements View.OnClickListener {
        final RankedUserViewHolder holder;
        final ChallengeRankingInfo user;
        final Context context;
        RankedUserClickListener(RankedUserViewHolder holder, ChallengeRankingInfo user, Context context) {
            this.holder = holder;
            this.user = user;
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            Bundle args = new Bundle();
            args.putInt("user_id", user.userId);
            ((ContentNavigator)context).switchContent(UserProfile.class, args, true, false);
        }
    }
