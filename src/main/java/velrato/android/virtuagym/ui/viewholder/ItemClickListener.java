/*
 * Receives a click on a list row, with the row view and its adapter position.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

public interface ItemClickListener {
    public void onItemClick(View v, int pos);
}
