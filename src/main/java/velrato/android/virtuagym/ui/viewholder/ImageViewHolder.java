/*
 * Displays a social update whose content is a single image. After the superclass binds the header,
 * text, likes and comments, bind loads u.image into the image view through Virtuagym.loadThumbnail
 * with the "stream/imagexl" key.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class ImageViewHolder extends SocialUpdateViewHolder {
    public ImageView image;

    public ImageViewHolder(View v, int resId) {
        super(v, resId);
        image = (ImageView) v.findViewById(R.id.image);
    }

    @Override
    public void bind(SocialUpdate u, Activity a, boolean commentButton) {
        super.bind(u, a, commentButton);
        Virtuagym.loadThumbnail(a, image, "stream/imagexl", u.image);
    }
}
