/*
 * Stores a Context given at construction; it offers no way to read it back.
 */
package velrato.android.virtuagym.module;

import android.content.Context;

public class ContextStore {
    private Context mContext;

    public ContextStore(Context context) {
        mContext = context;
    }

}
