/*
 * Click handler built with the landing page's cursor. On a click it reads the actdefid in column 2
 * and adds a preview WorkoutPlayer over R.id.content in a transaction that goes on the back stack.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;

/**
 * Opens the activity on the cursor's current row (column 2, actdefid) in the player as a preview,
 * over the landing page.
 */
class DoingNowClickListener implements View.OnClickListener {
    final LandingPage page;
    final Cursor cursor;

    DoingNowClickListener(LandingPage landingPage, Cursor cursor) {
        page = landingPage;
        this.cursor = cursor;
    }

    @Override
    public void onClick(View v) {
        // The cursor is read at click time, so the id comes from whatever row the cursor is on
        // then, not when the listener was made.
        WorkoutPlayer player = WorkoutPlayer.newPreviewInstance(cursor.getLong(2));
        FragmentTransaction transaction = page.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // add rather than replace keeps the landing page underneath, and the back-stack entry lets
        // Back remove the player.
        transaction.add(R.id.content, player);
        transaction.addToBackStack(player.getClass().getSimpleName());
        transaction.commit();
    }
}
