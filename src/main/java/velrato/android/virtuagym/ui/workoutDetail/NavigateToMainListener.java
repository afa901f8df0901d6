/*
 * After a deletion finishes, switches the host screen back to its default content. The host
 * activity must be a MainActivity, or the cast throws ClassCastException.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import velrato.android.virtuagym.ui.MainActivity;

class NavigateToMainListener implements OnFinishedListener {
    final DeleteWorkoutClickListener parent;

    NavigateToMainListener(DeleteWorkoutClickListener that) {
        parent = that;
    }

    @Override
    public void onFinished() {
        ((MainActivity) parent.detail.getActivity()).switchToDefault();
    }
}
