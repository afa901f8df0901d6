/*
 * Click handler that calls toggleMusclegroupsFilterPane on its ActivityBrowser.
 * DebouncingOnClickListener drops further clicks until the previous one's re-enable has run.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusclegroupsFilterClickListener extends DebouncingOnClickListener {
    final ActivityBrowser$$ViewInjector injector;
    final ActivityBrowser target;

    MusclegroupsFilterClickListener(ActivityBrowser$$ViewInjector viewInjector, ActivityBrowser target) {
        this.injector = viewInjector;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.toggleMusclegroupsFilterPane();
    }
}
