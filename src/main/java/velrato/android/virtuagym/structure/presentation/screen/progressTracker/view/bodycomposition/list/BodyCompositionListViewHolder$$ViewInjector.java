/*
 * Binds a BodyCompositionListViewHolder's views from its row. Each of the three fields gets the
 * view with its id, cast to the field's type, and the root view gets a click listener that calls
 * onItemClicked. reset clears the three view fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class BodyCompositionListViewHolder$$ViewInjector<T extends BodyCompositionListViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the field's name when the id is missing from the row,
        // instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.circle, "field 'mCircle'");
        target.mCircle = finder.castView(view, R.id.circle, "field 'mCircle'");
        view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
        target.mDescription = finder.castView(view, R.id.description, "field 'mDescription'");
        view = finder.findRequiredView(source, R.id.value, "field 'mValue'");
        target.mValue = finder.castView(view, R.id.value, "field 'mValue'");
        view = finder.findRequiredView(source, R.id.root, "method 'onItemClicked'");
        view.setOnClickListener(
                new ItemClickListener(this, target)
        );
    }

    @Override public void reset(T target) {
        target.mCircle = null;
        target.mDescription = null;
        target.mValue = null;
    }
}
