/*
 * Callback that receives a picked date as epoch milliseconds.
 */
package velrato.android.virtuagym.ui.widgets;

public interface DateSetListener {
    public void onDateSet(long time);
}
