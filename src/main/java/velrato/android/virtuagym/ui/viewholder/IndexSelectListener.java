/*
 * Receives the position picked by the user; SpinnerSelectionListener calls it only after a touch.
 */
package velrato.android.virtuagym.ui.viewholder;

public interface IndexSelectListener {
    public void onIndexSelected(int i);
}
