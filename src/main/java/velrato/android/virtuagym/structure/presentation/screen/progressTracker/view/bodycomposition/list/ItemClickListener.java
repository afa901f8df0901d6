/*
 * Routes debounced clicks on a row's root view to the holder's onItemClicked; the debouncing base
 * class drops rapid repeat clicks.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ItemClickListener extends DebouncingOnClickListener {
    final BodyCompositionListViewHolder$$ViewInjector injector;
    final BodyCompositionListViewHolder holder;

    ItemClickListener(BodyCompositionListViewHolder$$ViewInjector injector, BodyCompositionListViewHolder holder) {
        this.injector = injector;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onItemClicked();
    }
}
