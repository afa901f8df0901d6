/*
 * Click handler bound to one fixed position: each click calls skipTo with the index captured at
 * construction, whichever view was clicked.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;

class IndexedClickListener implements View.OnClickListener {

    final ActivityPlayer player;
    final int index;

    IndexedClickListener(ActivityPlayer player, int index) {
        this.player = player;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        player.skipTo(index);
    }
}
