/*
 * Receives a single long id for an item the user picked.
 */
package velrato.android.virtuagym.ui;

public interface ItemIdCallback {
	void onItemId(long id);
}
