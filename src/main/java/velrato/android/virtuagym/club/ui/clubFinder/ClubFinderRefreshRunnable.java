/*
 * Runnable that calls connect() on the finder's GoogleApiClient. connect() returns at once, and
 * the outcome arrives through the client's registered callbacks.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

class ClubFinderRefreshRunnable implements Runnable {
    final ClubFinder finder;

    ClubFinderRefreshRunnable(ClubFinder finder) {
        this.finder = finder;
    }

    @Override
    public void run() {
        finder.googleApiClient.connect();
    }
}
