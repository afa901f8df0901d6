/*
 * Binds the nineteen views of the club detail header to the holder's fields by id, and unbinds
 * them again. inject looks each id up in the given source, checks its type through castView and
 * stores it in the matching field; reset writes null to those same nineteen fields. The two
 * methods must list the same fields, so a field added to or dropped from one needs the same change
 * in the other.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Field names used here must match the holder's fields, and those fields need at least package
 * access.
 */
public class ClubDetailHeaderViewHolder$$ViewInjector<T extends velrato.android.virtuagym.club.ui.clubDetail.ClubDetailHeaderViewHolder> implements Injector<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is missing from the layout, and
   * castView fails when the view is not the field's type.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is stored in its field before the next
    // lookup overwrites it.
    View view;
    // Lookups run one by one, so when an id is missing the failure stops injection here: fields
    // set above it keep their views, and fields below it keep whatever they held before.
    view = finder.findRequiredView(source, R.id.club_address_container, "field 'mAddressContainer'");
    // castView takes its target type from the field being assigned, so changing a field's declared
    // type changes the check made here with no edit to this line.
    target.mAddressContainer = finder.castView(view, R.id.club_address_container, "field 'mAddressContainer'");
    view = finder.findRequiredView(source, R.id.club_address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.club_address, "field 'mAddress'");
    // The opening hours group has four views: container, dropdown, toggle icon and today's line.
    view = finder.findRequiredView(source, R.id.club_opening_hours_container, "field 'mOpeningHoursContainer'");
    target.mOpeningHoursContainer = finder.castView(view, R.id.club_opening_hours_container, "field 'mOpeningHoursContainer'");
    view = finder.findRequiredView(source, R.id.club_opening_hours_dropdown, "field 'mOpeningHoursDropDown'");
    target.mOpeningHoursDropDown = finder.castView(view, R.id.club_opening_hours_dropdown, "field 'mOpeningHoursDropDown'");
    view = finder.findRequiredView(source, R.id.club_opening_hours_toggle_icon, "field 'mOpeningHoursToggleIcon'");
    // The toggle icon field is a plain View, so no cast is needed.
    target.mOpeningHoursToggleIcon = view;
    view = finder.findRequiredView(source, R.id.club_opening_hours_today, "field 'mOpeningHoursToday'");
    target.mOpeningHoursToday = finder.castView(view, R.id.club_opening_hours_today, "field 'mOpeningHoursToday'");
    // The contact info group is bound like the opening hours group, as container, toggle icon and
    // content.
    view = finder.findRequiredView(source, R.id.club_contact_info_container, "field 'mContactInfoContainer'");
    target.mContactInfoContainer = finder.castView(view, R.id.club_contact_info_container, "field 'mContactInfoContainer'");
    view = finder.findRequiredView(source, R.id.club_contact_info_toggle_icon, "field 'mContactInfoToggleIcon'");
    // Same as the opening hours icon: a plain View, assigned without a cast.
    target.mContactInfoToggleIcon = view;
    view = finder.findRequiredView(source, R.id.club_contact_info, "field 'mContactInfo'");
    target.mContactInfo = finder.castView(view, R.id.club_contact_info, "field 'mContactInfo'");
    // Phone, website and email each come as a container plus the view inside it.
    view = finder.findRequiredView(source, R.id.club_phone_container, "field 'mPhoneContainer'");
    target.mPhoneContainer = finder.castView(view, R.id.club_phone_container, "field 'mPhoneContainer'");
    view = finder.findRequiredView(source, R.id.club_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.club_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.club_website_container, "field 'mWebsiteContainer'");
    target.mWebsiteContainer = finder.castView(view, R.id.club_website_container, "field 'mWebsiteContainer'");
    view = finder.findRequiredView(source, R.id.club_website, "field 'mWebsite'");
    target.mWebsite = finder.castView(view, R.id.club_website, "field 'mWebsite'");
    view = finder.findRequiredView(source, R.id.club_email_container, "field 'mEmailContainer'");
    target.mEmailContainer = finder.castView(view, R.id.club_email_container, "field 'mEmailContainer'");
    view = finder.findRequiredView(source, R.id.club_email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.club_email, "field 'mEmail'");
    // The schedule and social page parts only get their container bound; their content is not
    // referenced by the holder through this injector.
    view = finder.findRequiredView(source, R.id.club_schedule_container, "field 'mScheduleContainer'");
    target.mScheduleContainer = finder.castView(view, R.id.club_schedule_container, "field 'mScheduleContainer'");
    view = finder.findRequiredView(source, R.id.club_facebook_page_container, "field 'mFacebookPageContainer'");
    target.mFacebookPageContainer = finder.castView(view, R.id.club_facebook_page_container, "field 'mFacebookPageContainer'");
    // The add-to-my-clubs button is bound like the other views, with no click listener set here.
    view = finder.findRequiredView(source, R.id.club_detail_add_to_my_clubs, "field 'mAddButton'");
    target.mAddButton = finder.castView(view, R.id.club_detail_add_to_my_clubs, "field 'mAddButton'");
    view = finder.findRequiredView(source, R.id.club_services_header, "field 'mServicesHeader'");
    target.mServicesHeader = finder.castView(view, R.id.club_services_header, "field 'mServicesHeader'");
  }

  /**
   * Drops every view reference so the holder no longer keeps the views alive; the fields stay null
   * until inject runs again.
   */
  @Override public void reset(T target) {
    // Fields are cleared in the same order inject sets them, which makes a missing pair easy to
    // spot.
    target.mAddressContainer = null;
    target.mAddress = null;
    target.mOpeningHoursContainer = null;
    target.mOpeningHoursDropDown = null;
    target.mOpeningHoursToggleIcon = null;
    target.mOpeningHoursToday = null;
    target.mContactInfoContainer = null;
    target.mContactInfoToggleIcon = null;
    target.mContactInfo = null;
    target.mPhoneContainer = null;
    target.mPhone = null;
    target.mWebsiteContainer = null;
    target.mWebsite = null;
    target.mEmailContainer = null;
    target.mEmail = null;
    target.mScheduleContainer = null;
    target.mFacebookPageContainer = null;
    target.mAddButton = null;
    target.mServicesHeader = null;
  }
}
