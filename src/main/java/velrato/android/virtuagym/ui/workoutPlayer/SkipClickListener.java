/*
 * Click handler that calls skipTo with -1, a value outside any list index, instead of a fixed
 * position as IndexedClickListener does.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;

class SkipClickListener implements View.OnClickListener {

    final ActivityPlayer player;

    SkipClickListener(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.skipTo(-1);
    }
}
