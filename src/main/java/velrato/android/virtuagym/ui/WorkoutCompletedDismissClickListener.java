/*
 * Forwards a tap on the WorkoutCompleted dismiss button to target.OnDismissButtonClicked. The
 * Butter Knife DebouncingOnClickListener base passes only the first of several quick clicks to
 * doClick.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the dismiss button of WorkoutCompleted.
 */
class WorkoutCompletedDismissClickListener extends DebouncingOnClickListener {
    final WorkoutCompleted$$ViewInjector injector;
    final WorkoutCompleted target;

    WorkoutCompletedDismissClickListener(WorkoutCompleted$$ViewInjector injector, WorkoutCompleted target) {
        this.injector = injector;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.OnDismissButtonClicked();
    }
}
