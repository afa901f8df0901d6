/*
 * Holds a reference to one ActivityPlayer and has no behaviour of its own.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

public class PlayerReferenceHolder {
    final ActivityPlayer player;

    public PlayerReferenceHolder(ActivityPlayer player) {
        this.player = player;
    }
}
