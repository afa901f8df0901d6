package velrato.android.common.structure.data.db;

/**
 * Thrown when a cursor row cannot be turned into an entity.
 */
public class InvalidCursorException extends Exception {

    public InvalidCursorException(String message) {
        super(message);
    }

    public InvalidCursorException(Throwable cause) {
        super(cause);
    }
}
