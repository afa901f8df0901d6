/*
 * Join function for the zip in MetricsLoader.loadAllMetrics: it ignores both input flags and
 * always returns true, so the result only signals that both chains emitted.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import rx.functions.Func2;

class ReturnTrueFunc implements Func2<Boolean, Boolean, Boolean> {

    final MetricsLoader metricsLoader;

    ReturnTrueFunc(MetricsLoader metricsLoader) {
        this.metricsLoader = metricsLoader;
    }

    @Override
    public Boolean call(Boolean aBoolean, Boolean aBoolean2) {
        return true;
    }
}
