/*
 * Receives the Long emitted by the club syncer on the main thread. It ignores the value and lets
 * the owning callback post the screen update.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import rx.functions.Action1;

class ClubSavedAction implements Action1<Long> {
    final AddToMyClubsCallback owner;

    ClubSavedAction(AddToMyClubsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void call(Long club_id) {
        owner.showClubOnMainThread();
    }
}
