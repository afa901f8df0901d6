/*
 * Immutable pair of two Integer values, either of which may be null, plus a reference to the
 * player. The getters return the stored objects as given, without unboxing.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

public class IntegerPair {

    final ActivityPlayer player;

    private final Integer first;
    private final Integer second;

    public IntegerPair(ActivityPlayer player, Integer first, Integer second) {
        this.player = player;
        this.first = first;
        this.second = second;
    }

    public Integer getFirst() {
        return first;
    }

    public Integer getSecond() {
        return second;
    }
}
