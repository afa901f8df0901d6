/*
 * Binds the five views of a club list row into a ClubFinderListItemViewHolder and nulls them again
 * on reset; the holder's constructor calls inject with the row view as the source.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFinderListItemViewHolder$$ViewInjector<T extends ClubFinderListItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Four views are cast to the holder's widget field types; openingHoursContainer is kept as a
    // plain View, so it needs no cast.
    target.thumbView = finder.castView(finder.findRequiredView(source, R.id.club_thumb, "field 'thumbView'"), R.id.club_thumb, "field 'thumbView'");
    target.nameView = finder.castView(finder.findRequiredView(source, R.id.club_name, "field 'nameView'"), R.id.club_name, "field 'nameView'");
    target.addressView = finder.castView(finder.findRequiredView(source, R.id.club_address, "field 'addressView'"), R.id.club_address, "field 'addressView'");
    target.openingHoursView = finder.castView(finder.findRequiredView(source, R.id.club_opening_hours, "field 'openingHoursView'"), R.id.club_opening_hours, "field 'openingHoursView'");
    target.openingHoursContainer = finder.findRequiredView(source, R.id.club_opening_hours_container, "field 'openingHoursContainer'");
  }

  /**
   * Counterpart of inject, releasing every view that inject set.
   */
  @Override public void reset(T target) {
    target.thumbView = null;
    target.nameView = null;
    target.addressView = null;
    target.openingHoursView = null;
    target.openingHoursContainer = null;
  }
}
