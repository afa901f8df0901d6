/*
 * Carries a clicked row's holder and the adapter position captured at click time, for subscribers
 * on the event bus.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

class ItemClickEvent {
    final ListItemViewHolder holder;
    private int position;

    protected ItemClickEvent(ListItemViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    protected int getPosition() {
        return position;
    }
}
