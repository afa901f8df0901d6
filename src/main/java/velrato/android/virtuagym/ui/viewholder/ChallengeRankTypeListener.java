/*
 * Adapts an index selection into a rank-type callback by passing each selected index to the
 * delegate's onPositionSelected.
 */
package velrato.android.virtuagym.ui.viewholder;

import velrato.android.virtuagym.ui.adapter.RankTypeSelectionCallback;

class ChallengeRankTypeListener implements IndexSelectListener {
    final ChallengeRankTypeViewHolder holder;
    final RankTypeSelectionCallback delegate;

    ChallengeRankTypeListener(ChallengeRankTypeViewHolder holder, RankTypeSelectionCallback delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public void onIndexSelected(int index) {
        // The index is passed on as is, so the delegate sees the selector's own numbering.
        delegate.onPositionSelected(index);
    }
}
