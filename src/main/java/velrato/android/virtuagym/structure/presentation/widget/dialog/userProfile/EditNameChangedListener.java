package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

/**
 Called from the edit dialog after a successful save request.
 */
public interface EditNameChangedListener {
    /**
     * Runs after the names are stored and before the dialog closes.
     */
    void onProfileUpdated();
}
