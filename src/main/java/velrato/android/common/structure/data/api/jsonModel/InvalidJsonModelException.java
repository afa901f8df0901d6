package velrato.android.common.structure.data.api.jsonModel;

/**
 * Thrown when a JSON model from the API can't be turned into an entity.
 */
public class InvalidJsonModelException extends Exception {

    public InvalidJsonModelException(Throwable cause) {
        super(cause);
    }
}
