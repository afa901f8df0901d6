package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

/**
 * Interface for click events on challenge items
 */
public interface ChallengeItemClickListener {
    /**
     * Called when an challenge item is clicked
     * @param view The view which received the (click) event
     * @param position The position of the selected view
     */
    public void onItemClick(View view, int position);
}
