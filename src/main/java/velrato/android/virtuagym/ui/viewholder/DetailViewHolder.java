/*
 * Shows a social update with a detail image, a title and a body, on top of the common update card.
 * bind loads the image through Virtuagym.loadThumbnail with the "stream/detailimagexl" key, then
 * fills the title and text.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class DetailViewHolder extends SocialUpdateViewHolder {
    public ImageView image;
    public TextView title;
    public TextView text;

    public DetailViewHolder(View v, int resId) {
        super(v, resId);
        image = (ImageView) v.findViewById(R.id.detail_image);
        title = (TextView) v.findViewById(R.id.detail_title);
        text = (TextView) v.findViewById(R.id.detail_text);
    }

    @Override
    public void bind(SocialUpdate u, Activity a, boolean commentButton) {
        super.bind(u, a, commentButton);
        Virtuagym.loadThumbnail(a, image, "stream/detailimagexl", u.detailImage);
        
        // A null title or text is replaced with an empty string rather than skipped, so a reused
        // holder does not show text from the update it displayed before.
        if (u.detailTitle != null) {
            title.setText(u.detailTitle);
        }     else {
            title.setText("");
        }
        if (u.detailText != null) {
            text.setText(u.detailText);
        }     else {
            text.setText("");
        }
    }
}
