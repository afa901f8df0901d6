/*
 * Butter Knife click handler that calls the player's clickedAddToCalendar.
 * DebouncingOnClickListener ignores clicks that arrive in quick succession, so repeated taps do
 * not trigger several calls.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddToCalendarClickListener extends DebouncingOnClickListener {

        final ActivityPlayer$$ViewInjector injector;
        final ActivityPlayer player;

        AddToCalendarClickListener(ActivityPlayer$$ViewInjector injector, ActivityPlayer player) {
            this.injector = injector;
            this.player = player;
        }

        @Override
        public void doClick(View view) {
            player.clickedAddToCalendar();
        }
    }
