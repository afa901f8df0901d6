package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

/**
 * Interface for click events on group image items
 */
public interface GroupItemClickListener {
    /**
     * Called when an group item is clicked
     * @param view The view which received the (click) event
     * @param position The position of the selected view
     */
    public void onGroupItemClick(View view, int position);
}
