package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

/**
 Called from the edit dialog after a successful save request.
 */
public interface EditUsernameChangedListener {
    /**
     * Runs after username and email are handled and before the dialog closes.
     */
    void onUsernameUpdated();
}
