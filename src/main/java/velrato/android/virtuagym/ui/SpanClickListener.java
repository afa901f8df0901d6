/*
 * Callback that LinkClickSpan invokes when its linked text is clicked.
 */
package velrato.android.virtuagym.ui;

public interface SpanClickListener {

	void onSpanClick();
}
