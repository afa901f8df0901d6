/*
 * Click handler that calls becomePro on its BecomeProFragment. DebouncingOnClickListener drops
 * further clicks until the previous one's re-enable has run.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BecomeProClickListener extends DebouncingOnClickListener {
    final BecomeProFragment$$ViewInjector injector;
    final BecomeProFragment target;

    BecomeProClickListener(BecomeProFragment$$ViewInjector viewInjector, BecomeProFragment target) {
        this.injector = viewInjector;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.becomePro();
    }
}
