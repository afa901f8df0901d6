/*
 * Checked exception with no message or cause, so callers must catch or declare it.
 */
package velrato.android.common.structure.domain.payment.iab;

public class Base64DecoderException extends Exception {
    public Base64DecoderException() {
        super();
    }
}
