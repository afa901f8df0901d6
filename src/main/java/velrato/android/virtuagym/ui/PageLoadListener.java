/*
 * Told which page number to fetch; EndlessScrollHelper starts counting at 1.
 */
package velrato.android.virtuagym.ui;

public interface PageLoadListener {
	void onPageLoad(int page);
}
