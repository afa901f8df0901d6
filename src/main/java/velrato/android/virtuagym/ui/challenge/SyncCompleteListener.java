package velrato.android.virtuagym.ui.challenge;

/**
 * Should load joined challenges silently after sync complete.
 */
class SyncCompleteListener extends SyncCompletionWaiter {
    final ChallengeGridFragment fragment;

    SyncCompleteListener(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called each time SyncCompletionWaiter sees both syncs done, not only the first time.
     */
    @Override public void onSync() {
        fragment.loadJoinedChallengesSilently();
    }
}
