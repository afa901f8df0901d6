/*
 * Handles a tap on the deeplink span in a social update's text. It sets the holder's suppressClick
 * so the tap does not also fire the item action. It then parses the update's linkUrl and passes
 * it, with the activity, to DeeplinkHandler.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.structure.domain.navigation.DeeplinkHandler;
import velrato.android.virtuagym.ui.SpanClickListener;

class UpdateLinkCallback implements SpanClickListener {
    final SocialUpdateViewHolder holder;
    final SocialUpdate update;
    final Activity activity;
    UpdateLinkCallback(SocialUpdateViewHolder holder, SocialUpdate update, Activity activity) {
        this.holder = holder;
        this.update = update;
        this.activity = activity;
    }

    @Override
    public void onSpanClick() {
        // Once set, card and text clicks are ignored until the next bind resets the flag.
        holder.suppressClick = true;
        Uri url = Uri.parse(update.linkUrl);
        // activity must be an AppCompatActivity for this cast.
        DeeplinkHandler.handle(url, (AppCompatActivity)activity, true);
    }
}
