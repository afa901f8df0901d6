package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the dismiss button of WorkoutCompleted.
 */
class DismissClickListener3 extends DebouncingOnClickListener {
    final WorkoutCompleted$$ViewInjector injector;
    final WorkoutCompleted target;

    DismissClickListener3(WorkoutCompleted$$ViewInjector injector, WorkoutCompleted target) {
        this.injector = injector;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.OnDismissButtonClicked();
    }
}
