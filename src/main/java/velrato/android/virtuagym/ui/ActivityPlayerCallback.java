package velrato.android.virtuagym.ui;

/**
 * Told when the workout-completed dialog is dismissed with its button.
 */
public interface ActivityPlayerCallback {
    void onDismiss();
}
