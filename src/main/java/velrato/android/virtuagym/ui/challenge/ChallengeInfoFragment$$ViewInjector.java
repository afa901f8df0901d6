/*
 * Binds the info fragment's single description TextView for ButterKnife. inject requires the view
 * with that id in source, casts it and stores it on the target, and reset sets the field back to
 * null.
 */
package velrato.android.virtuagym.ui.challenge;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ChallengeInfoFragment$$ViewInjector<T extends ChallengeInfoFragment> implements Injector<T> {

    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.description, "field 'mDescriptiontextView'");
        target.mDescriptiontextView = finder.castView(view, R.id.description, "field 'mDescriptiontextView'");
    }

    @Override
    public void reset(T target) {
        target.mDescriptiontextView = null;
    }
}
