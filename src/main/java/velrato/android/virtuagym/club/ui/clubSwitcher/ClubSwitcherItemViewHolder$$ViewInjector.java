/*
 * Binds the five views of a club list row into ClubSwitcherItemViewHolder's fields by id, and
 * nulls all of them on reset.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubSwitcherItemViewHolder$$ViewInjector<T extends ClubSwitcherItemViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView fails if the row layout lacks the id, and castView converts the
        // view to the field's type, ImageView or TextView.
        target.thumbView = finder.castView((View) finder.findRequiredView(source, R.id.club_thumb, "field 'thumbView'"), R.id.club_thumb, "field 'thumbView'");
        target.nameView = finder.castView((View) finder.findRequiredView(source, R.id.club_name, "field 'nameView'"), R.id.club_name, "field 'nameView'");
        target.addressView = finder.castView((View) finder.findRequiredView(source, R.id.club_address, "field 'addressView'"), R.id.club_address, "field 'addressView'");
        target.openingHoursView = finder.castView((View) finder.findRequiredView(source, R.id.club_opening_hours, "field 'openingHoursView'"), R.id.club_opening_hours, "field 'openingHoursView'");
        // The container needs no cast because its field is a plain View, used only to show or hide
        // the opening-hours block.
        target.openingHoursContainer = finder.findRequiredView(source, R.id.club_opening_hours_container, "field 'openingHoursContainer'");
    }

    @Override
    public void reset(final T target) {
        target.thumbView = null;
        target.nameView = null;
        target.addressView = null;
        target.openingHoursView = null;
        target.openingHoursContainer = null;
    }
}
