/*
 * Receives a tapped list item's view and position; comment is true when the comment button was
 * tapped.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

public interface ItemActionListener {
    public void onItemAction(View v, int pos, boolean comment);
}
