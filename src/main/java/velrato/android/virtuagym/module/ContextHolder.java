/*
 * Holds one Context given at construction and returns that reference.
 */
package velrato.android.virtuagym.module;

import android.content.Context;

public class ContextHolder {
    private Context mContext;

    public ContextHolder(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

}
