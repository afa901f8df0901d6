package velrato.android.virtuagym.structure.domain.sync.activitydefinition;

/**
 * Abstract base with no members; each subclass declares its own run method.
 */
public abstract class SyncTask {
}
