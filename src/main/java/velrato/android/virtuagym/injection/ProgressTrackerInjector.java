/*
 * Declares inject overloads for four progress tracker views: the top-level
 * ProgressTrackerFragment, plus the graph, summary and body composition fragments from its
 * subpackages. The overload is picked at compile time from the argument's declared type, so pass
 * the concrete fragment class.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary.ProgressSummaryFragment;

public interface ProgressTrackerInjector {
    void inject(ProgressTrackerFragment progressTrackerFragment);

    void inject(ProgressGraphFragment progressGraphFragment);

    void inject(ProgressSummaryFragment progressSummaryFragment);

    void inject(BodyCompositionFragment bodyCompositionFragment);
}
