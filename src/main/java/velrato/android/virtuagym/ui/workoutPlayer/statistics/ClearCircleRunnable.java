/*
 * Runs once the deselect delay has passed. It stops the date circle's animation and removes its
 * background, so the row is left drawn as unselected.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

class ClearCircleRunnable implements Runnable {

    final DeselectAnimationListener parent;

    ClearCircleRunnable(DeselectAnimationListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.holder.dateCircle.clearAnimation();
        parent.holder.dateCircle.setBackgroundResource(0);
    }
}
