/*
 * Forwards clicks on the floating action button to the grid fragment's onFabClicked, with the
 * debouncing base class deciding when doClick runs.
 */
package velrato.android.virtuagym.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabClickListener extends DebouncingOnClickListener {
    final ChallengeGridFragment$$ViewInjector injector;
    final ChallengeGridFragment fragment;

    FabClickListener(ChallengeGridFragment$$ViewInjector injector, ChallengeGridFragment fragment) {
        this.injector = injector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onFabClicked();
    }
}
