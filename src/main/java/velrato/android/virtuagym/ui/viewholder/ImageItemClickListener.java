package velrato.android.virtuagym.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

/**
 * interface for click events on image items
 */
public interface ImageItemClickListener {
    /**
     * called when an image item is clicked
     * @param view The view which received the (click) event
     * @param position The position of the selected view
     * @param imageView The selected view as ImageView
     */
    public void onImageItemClick(View view, int position, ImageView imageView);
}
