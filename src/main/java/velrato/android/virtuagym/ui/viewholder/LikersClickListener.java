/*
 * Opens a dialog listing who liked a social update. onClick builds the likes path, asks for up to
 * 200 results, and shows a UserListDialog with a localized title through the activity's
 * FragmentManager.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;

import velrato.android.common.ApiClient;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.UserListDialog;

class LikersClickListener implements View.OnClickListener {
    final SocialUpdateViewHolder holder;
    final Activity activity;
    final SocialUpdate update;
    LikersClickListener(SocialUpdateViewHolder holder, final Activity activity, final SocialUpdate update) {
        this.holder = holder;
        this.activity = activity;
        this.update = update;
    }

    public void onClick(View v) {
        FragmentManager fm = activity.getFragmentManager();
        UserListDialog listDialog = new UserListDialog();
        // Messages and updates use different paths. For example, a non-message update with
        // updateId 42 gives "/update/42/likes".
        String x = (update.isMessage ? "/message/" : "/update/") + update.updateId + "/likes";
        listDialog.setQuery(ApiClient.buildUrl(x, "max_results=200"));
        listDialog.setTitle(activity.getString(R.string.social_people_that_like_this));
        listDialog.show(fm, "");
    }
}
