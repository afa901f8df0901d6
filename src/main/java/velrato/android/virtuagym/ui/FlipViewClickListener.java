/*
 * Debounced click handler bound by the FilterMuscleGroup view injector; a click flips the muscle
 * group figure by calling flipView, and the injector reference is only kept.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FlipViewClickListener extends DebouncingOnClickListener {
    final FilterMuscleGroup$$ViewInjector injector;
    final FilterMuscleGroup group;

    FlipViewClickListener(FilterMuscleGroup$$ViewInjector injector, FilterMuscleGroup group) {
        this.injector = injector;
        this.group = group;
    }

    @Override public void doClick(View view) {
        group.flipView();
    }
}
