/*
 * Cancels the finder's clubs call if one is in flight, and sets the stored clubs request to null.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

class ClubFinderCleanupRunnable implements Runnable {
    final ClubFinder finder;

    ClubFinderCleanupRunnable(ClubFinder finder) {
        this.finder = finder;
    }

    @Override
    public void run() {
        if (finder.clubsCall != null) {
            finder.clubsCall.cancel();
        }
        finder.clubsRequest = null;
    }
}
