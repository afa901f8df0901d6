package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

/**
 * Combining function that discards both Boolean inputs and always returns true.
 */
class ReturnTrueFunc implements rx.b.i<Boolean, Boolean, Boolean> {

    final MetricsLoader metricsLoader;

    ReturnTrueFunc(MetricsLoader metricsLoader) {
        this.metricsLoader = metricsLoader;
    }

    @Override
    public Boolean a(Boolean aBoolean, Boolean aBoolean2) {
        return true;
    }
}
