/*
 * Pairs a billing response code with a readable message, and answers its status checks by
 * comparing the code against constants on IabHelper.
 */
package velrato.android.virtuagym.structure.data.payment.iab;

/**
 * The result of an in-app billing operation: a response code and a message.
 */
public class IabResult {
    int response;
    String message;

    public IabResult(int response, String message) {
        this.response = response;
        // A null or blank message is replaced by IabHelper's description of the code; otherwise
        // that description is appended, giving "msg (response: description)".
        if (message == null || message.trim().length() == 0) {
            this.message = IabHelper.getResponseDesc(response);
        } else {
            this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    /**
     * Any code other than the OK one counts as failure, cancellations and already-owned items
     * included.
     */
    public boolean isFailure() {
        return !isSuccess();
    }

    public boolean isCancelled() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_USER_CANCELED
                || response == IabHelper.IABHELPER_USER_CANCELLED;
    }

    public boolean isAlreadyOwned() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED;
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
