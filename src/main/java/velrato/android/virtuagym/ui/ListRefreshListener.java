/*
 * Callback with one method, refresh, used to ask a list to reload.
 */
package velrato.android.virtuagym.ui;

public interface ListRefreshListener {
    void refresh();
}
