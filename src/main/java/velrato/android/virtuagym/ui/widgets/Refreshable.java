/*
 * Single-method contract for objects that can be asked to refresh.
 */
package velrato.android.virtuagym.ui.widgets;

public interface Refreshable {

    void refresh();

}
