/*
 * Receives the position chosen in the challenge rank-type selector; RankedUserAdapter hands it to
 * the header holder.
 */
package velrato.android.virtuagym.ui.adapter;

public interface RankTypeSelectionCallback {
    void onPositionSelected(int position);
}
