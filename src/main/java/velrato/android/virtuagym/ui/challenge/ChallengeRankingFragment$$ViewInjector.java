/*
 * Binds the ranking fragment's one RecyclerView for ButterKnife. inject requires the view with
 * that id in source, casts it and stores it on the target, and reset sets the field back to null.
 */
package velrato.android.virtuagym.ui.challenge;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ChallengeRankingFragment$$ViewInjector<T extends ChallengeRankingFragment> implements Injector<T> {

    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    }

    @Override
    public void reset(T target) {
        target.mRecyclerView = null;
    }
}
