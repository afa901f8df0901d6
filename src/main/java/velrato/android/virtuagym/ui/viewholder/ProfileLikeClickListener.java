/*
 * Starts a LikeUserTask when the profile like button is clicked. It does nothing once the UserInfo
 * captured at construction shows thumbsUpGiven as true.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import velrato.android.virtuagym.db.UserInfo;

class ProfileLikeClickListener implements View.OnClickListener {
        final ProfileInfoViewHolder holder;
        final UserInfo userInfo;
        ProfileLikeClickListener(ProfileInfoViewHolder holder, UserInfo userInfo) {
            this.holder = holder;
            this.userInfo = userInfo;
        }

        @Override
        public void onClick(View view) {
            if (!userInfo.thumbsUpGiven) {
                new LikeUserTask(holder).execute();
            }
        }
    }
