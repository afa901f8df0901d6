package velrato.android.virtuagym.loaders;

/**
 * Called after a challenge was joined or left successfully.
 */
public interface ChallengeJoinCallback {
    void onComplete();
}
