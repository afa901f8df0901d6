/*
 * Signals that a UserInfoTask has finished, whether or not users were loaded.
 */
package velrato.android.virtuagym.loaders;

public interface UserInfoCallback {
    void onDone();
}
