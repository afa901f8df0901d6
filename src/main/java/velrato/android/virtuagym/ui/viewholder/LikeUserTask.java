/*
 * Sends a like or unlike for the user shown in a ProfileInfoViewHolder and keeps the local count
 * in step. doInBackground posts {"like":1} to the user's like endpoint when no thumbs-up was given
 * yet, and {"like":0} otherwise. onPostExecute flips thumbsUpGiven and adjusts thumbsUpCount only
 * when the reply is OK. Either way it then refreshes the holder's like buttons.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.os.AsyncTask;

import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.common.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class LikeUserTask extends AsyncTask<Void, Void, VitalenceResponse> {
        final ProfileInfoViewHolder holder;
        LikeUserTask(ProfileInfoViewHolder holder) {
            this.holder = holder;
        }

        @Override
        protected VitalenceResponse doInBackground(Void... params) {
            // send like request
            JSONObject requestParams = new JSONObject();
            int action = 1;
            if (holder.userInfo.thumbsUpGiven) {
                action = 0;
            }
            try {
                requestParams.put("like", action);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return ApiClient.sendJson(ApiClient.buildUrl("/user/" + holder.userInfo.userId + "/like"), requestParams.toString());
        }

        @Override
        protected void onPostExecute(VitalenceResponse result) {
            if (result.isOk()) {
                holder.userInfo.thumbsUpGiven = !holder.userInfo.thumbsUpGiven;
                // For example, with a count of 4 and no like given, an OK reply sets given to true
                // and the count to 5; unliking from 5 returns it to 4.
                int incr = holder.userInfo.thumbsUpGiven ? 1 : -1;
                holder.userInfo.thumbsUpCount += incr;
            }
            holder.updateLikeButtons(holder.userInfo);
        }
    }
