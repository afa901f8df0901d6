package velrato.android.virtuagym.loaders;

/**
 * Called when a finished task asks its owner to start the follow-up task (e.g. a reload).
 */
public interface TaskRequestCallback {
    void onTaskRequested();
}
