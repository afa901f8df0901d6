package velrato.android.virtuagym.ui.workoutPlayer.statistics;

/**
 * Posted on the bus with the clicked graph holder and its adapter position at click time.
 */
class GraphItemClickEvent {
    final GraphItemViewHolder holder;
    private int position;

    GraphItemClickEvent(GraphItemViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    int getPosition() {
        return position;
    }
}
