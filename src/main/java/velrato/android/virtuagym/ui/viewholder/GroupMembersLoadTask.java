/*
 * Fetches a short list of members for the holder's group off the main thread, then shows their
 * avatars in the holder's five member image views. doInBackground calls the group members
 * endpoint, parses the body into UserInfo objects and stores the list on holder.members.
 * onPostExecute, which AsyncTask runs on the UI thread, reads that list back to fill the views.
 * The holder's groupInfo must be set before execute, because its id builds the request path.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.os.AsyncTask;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.ApiClient;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.UserInfo;

import java.io.IOException;

class GroupMembersLoadTask extends AsyncTask<Void, Void, VitalenceResponse> {
    final GroupInfoViewHolder holder;

    GroupMembersLoadTask(GroupInfoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    protected VitalenceResponse doInBackground(Void... params) {
        VitalenceResponse vr;

        // max_results=5 matches the five avatar slots that showMemberAvatars fills.
        String[] paras = {"max_results=5"};
        vr = ApiClient.get(ApiClient.buildUrl("/group/" + holder.groupInfo.id + "/members", paras));

        if (vr.isOk()) {
            try {
                // If parsing fails, the stack trace is printed and holder.members keeps whatever
                // value it had before. If that value is null, showMemberAvatars throws on size()
                // and its catch swallows the error.
                holder.members = LoganSquare.parseList(vr.body.toString(), UserInfo.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        // The response is returned even when it is not ok, so showMemberAvatars can check isOk
        // again on the UI thread.
        return vr;
    }

    @Override
    protected void onPostExecute(VitalenceResponse result) {
        showMemberAvatars(result);
    }

    protected void showMemberAvatars (VitalenceResponse vr) {
        // Any exception in here is swallowed, which can leave the avatar row only partly updated.
        try {
            if (vr.isOk()) {
                // With fewer than five members, the unused avatar views are hidden.
                if (holder.context != null) {
                    // With n = 3, slots 1 to 3 load thumbnails and become visible, while slots 4
                    // and 5 turn INVISIBLE and keep their layout space.
                    int n = holder.members.size();
                    if (n > 0) Virtuagym.loadThumbnail(holder.context, holder.member1, "activitystream/icon_xl", holder.members.get(0).avatar);
                    if (n > 1) Virtuagym.loadThumbnail(holder.context, holder.member2, "activitystream/icon_xl", holder.members.get(1).avatar);
                    if (n > 2) Virtuagym.loadThumbnail(holder.context, holder.member3, "activitystream/icon_xl", holder.members.get(2).avatar);
                    if (n > 3) Virtuagym.loadThumbnail(holder.context, holder.member4, "activitystream/icon_xl", holder.members.get(3).avatar);
                    if (n > 4) Virtuagym.loadThumbnail(holder.context, holder.member5, "activitystream/icon_xl", holder.members.get(4).avatar);
                    holder.member1.setVisibility(n > 0 ? View.VISIBLE : View.INVISIBLE);
                    holder.member2.setVisibility(n > 1 ? View.VISIBLE : View.INVISIBLE);
                    holder.member3.setVisibility(n > 2 ? View.VISIBLE : View.INVISIBLE);
                    holder.member4.setVisibility(n > 3 ? View.VISIBLE : View.INVISIBLE);
                    holder.member5.setVisibility(n > 4 ? View.VISIBLE : View.INVISIBLE);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
