/*
 * Binds the five view fields of a BodyCompositionFragment to views looked up by id in a source,
 * and clears them again in reset. inject resolves each id through the Finder, so one call fills
 * every bound field.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.progresstracker.view.graph.CallOut;
import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChart;

public class BodyCompositionFragment$$ViewInjector<T extends BodyCompositionFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the given field description if the id is absent, and
        // castView fails if the found view has another type, so a layout missing any of these
        // views stops injection at that field.
        target.mChart = (BodyCompositionChart) finder.castView((View) finder.findRequiredView(source, R.id.chart, "field 'mChart'"), R.id.chart, "field 'mChart'");
        target.mWater = (PercentageCircle) finder.castView((View) finder.findRequiredView(source, R.id.water, "field 'mWater'"), R.id.water, "field 'mWater'");
        target.mInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.info, "field 'mInfo'"), R.id.info, "field 'mInfo'");
        target.mList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mList'"), R.id.list, "field 'mList'");
        target.mCallOut = (CallOut) finder.castView((View) finder.findRequiredView(source, R.id.callout, "field 'mCallOut'"), R.id.callout, "field 'mCallOut'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields drops the view references, so after reset the fragment holds no
        // views.
        target.mChart = null;
        target.mWater = null;
        target.mInfo = null;
        target.mList = null;
        target.mCallOut = null;
    }
}
