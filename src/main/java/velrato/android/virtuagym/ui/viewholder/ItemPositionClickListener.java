package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

/**
 * interface to handle click events on "simple" recyclerview items, independently from their content
 */
public interface ItemPositionClickListener {
    /** called when a item of the list gets tapped
     * @param view the view which got tapped
     * @param position the (0 based) position in the list
     */
    public void onPositionClick(View view, int position);
}
