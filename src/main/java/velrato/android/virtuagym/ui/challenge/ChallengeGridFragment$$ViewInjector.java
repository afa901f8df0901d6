/*
 * Binds the challenge grid fragment's views for ButterKnife. inject looks up each required view in
 * source by id, casts it to the field's type and stores it on the target, and reset clears those
 * fields again. The fab is the one view that also gets a click listener, built from this injector
 * and the target.
 */
package velrato.android.virtuagym.ui.challenge;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class ChallengeGridFragment$$ViewInjector<T extends ChallengeGridFragment> implements Injector<T> {

    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // field, so the failure says which binding broke.
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
        view = finder.findRequiredView(source, R.id.grid, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.grid, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
        target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
        view.setOnClickListener(new FabClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
        target.mNoContentView = finder.castView(view, R.id.no_content, "field 'mNoContentView'");
        view = finder.findRequiredView(source, R.id.loader, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.loader, "field 'mProgressBar'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields lets the fragment drop its view references once unbound.
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mFab = null;
        target.mNoContentView = null;
        target.mProgressBar = null;
    }
}
