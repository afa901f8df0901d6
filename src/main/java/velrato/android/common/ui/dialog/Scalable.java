/*
 * Declares a contract for objects that can be shown and carry a float scale.
 */
package velrato.android.common.ui.dialog;

public interface Scalable {

    public void show();

    public void setScale(float scale);

    public float getScale();

}
