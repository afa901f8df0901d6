package velrato.android.virtuagym.club.ui.clubFinder.detail;

/**
 * Ignores the emitted id and only triggers the header update.
 */
class ClubSavedAction implements rx.b.b_2<Long> {
    final AddToMyClubsCallback owner;

    ClubSavedAction(AddToMyClubsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(Long club_id) {
        owner.showClubOnMainThread();
    }
}
