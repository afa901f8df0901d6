/*
 * Single-method callback that hands a result Bundle back to its caller.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle bundle);
}
