package velrato.android.virtuagym.club.ui.clubFinder;

class ResponseBodyRunnable implements Runnable {
    final ClubFinderResponseCallback callback;
    final String body;

    ResponseBodyRunnable(ClubFinderResponseCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        // The response can arrive after the fragment has detached or been removed. The body is
        // then dropped unparsed.
        if (callback.finder.isAdded() && !callback.finder.isDetached()) {
            callback.finder.parseClubsResponse(body);
        }
    }
}
