package velrato.android.common.structure.data.db;

/**
 * Common base of the repositories that read entities from cursors; the subclasses hold their own injected fields.
 */
public abstract class CursorRepository {
}
