/*
 * Click handler that calls onBuyMonthClick on its BecomeProPeriodFragment.
 * DebouncingOnClickListener drops further clicks until the previous one's re-enable has run.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BecomeProMonthClickListener extends DebouncingOnClickListener {
    final BecomeProPeriodFragment$$ViewInjector injector;
    final BecomeProPeriodFragment target;

    BecomeProMonthClickListener(BecomeProPeriodFragment$$ViewInjector viewInjector, BecomeProPeriodFragment target) {
        this.injector = viewInjector;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onBuyMonthClick();
    }
}
