/*
 * Second holder with the same shape: one stored ActivityPlayer reference and nothing else.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

public class PlayerReferenceHolderTwo {
    final ActivityPlayer player;

    public PlayerReferenceHolderTwo(ActivityPlayer player) {
        this.player = player;
    }
}
