/*
 * Click handler that calls goBack on its BecomeProFragment. Through DebouncingOnClickListener,
 * clicks arriving before the previous click's re-enable is posted are dropped.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BecomeProBackClickListener extends DebouncingOnClickListener {
    final BecomeProFragment$$ViewInjector injector;
    final BecomeProFragment target;

    BecomeProBackClickListener(BecomeProFragment$$ViewInjector viewInjector, BecomeProFragment target) {
        this.injector = viewInjector;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.goBack();
    }
}
