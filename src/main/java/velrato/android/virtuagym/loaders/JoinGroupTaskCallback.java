package velrato.android.virtuagym.loaders;

/**
 * Called after a group was joined or left successfully.
 */
public interface JoinGroupTaskCallback {
    void onJoined();
}
