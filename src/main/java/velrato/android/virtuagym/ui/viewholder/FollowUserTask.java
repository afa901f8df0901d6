/*
 * Toggles whether the current user follows the profile shown in a ProfileInfoViewHolder.
 * doInBackground posts {"follow":1} to the user's follow endpoint when not yet following, or
 * {"follow":0} when following. onPostExecute runs on the UI thread and flips
 * holder.userInfo.following only on an OK reply, animating the button's left drawable. It then
 * sets the button label from the resulting state.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;

import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.common.ApiClient;
import velrato.android.virtuagym.pro.shreddedlife.R;

import org.json.JSONException;
import org.json.JSONObject;

class FollowUserTask extends AsyncTask<Void, Void, VitalenceResponse> {
        final ProfileInfoViewHolder holder;
        FollowUserTask(ProfileInfoViewHolder holder) {
            this.holder = holder;
        }

        @Override
        protected VitalenceResponse doInBackground(Void... params) {
            // send follow request
            JSONObject requestParams = new JSONObject();
            // The action is chosen from the state at send time. The stored following flag changes
            // only after a successful reply.
            int action = 1;
            if (holder.userInfo.following) {
                action = 0;
            }
            try {
                requestParams.put("follow", action);
            } catch (JSONException e) {
                // If put fails, the exception is printed and the request is still sent with
                // whatever the object holds.
                e.printStackTrace();
            }
            return ApiClient.sendJson(ApiClient.buildUrl("/user/" + holder.userInfo.userId + "/follow"), requestParams.toString());
        }

        @Override
        protected void onPostExecute(VitalenceResponse result) {
            if (result.isOk()) {
                holder.userInfo.following = !holder.userInfo.following;
                // The follow button's left compound drawable must be a TransitionDrawable, or this
                // cast throws. startTransition moves to the following look and reverseTransition
                // moves back, each over 300 ms.
                TransitionDrawable btnAni = (TransitionDrawable) holder.followButton.getCompoundDrawables()[0];
                btnAni.setCrossFadeEnabled(true);
                if (holder.userInfo.following) {
                    btnAni.startTransition(300);
                } else {
                    btnAni.reverseTransition(300);
                }
            }
            // The label is set on failure too, so it always matches the stored flag: the unfollow
            // text while following, the follow text otherwise.
            holder.followButton.setText(holder.userInfo.following ? R.string.social_user_profile_unfollow : R.string.social_user_profile_follow);
        }
    }
