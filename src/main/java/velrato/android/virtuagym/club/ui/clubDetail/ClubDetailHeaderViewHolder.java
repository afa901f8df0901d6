/*
 * Fills the club detail header: each bind step shows or hides one section of the layout and
 * attaches click listeners based on the model's data. Views are injected by ButterKnife in the
 * constructor, so all fields are set before bind runs. After binding, the public methods let
 * outside handlers expand the opening hours, hide the add button or reveal the schedule row.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.ArrayList;
import java.util.List;

public class ClubDetailHeaderViewHolder extends ClubDetailBaseViewHolder {

    @InjectView(R.id.club_address_container) LinearLayout mAddressContainer;
    @InjectView(R.id.club_address) TextView mAddress;

    @InjectView(R.id.club_opening_hours_container) LinearLayout mOpeningHoursContainer;
    @InjectView(R.id.club_opening_hours_dropdown) ClubDetailOpeningHours mOpeningHoursDropDown;
    @InjectView(R.id.club_opening_hours_toggle_icon) View mOpeningHoursToggleIcon;
    @InjectView(R.id.club_opening_hours_today) TextView mOpeningHoursToday;

    @InjectView(R.id.club_contact_info_container) LinearLayout mContactInfoContainer;
    @InjectView(R.id.club_contact_info_toggle_icon) View mContactInfoToggleIcon;
    @InjectView(R.id.club_contact_info) TextView mContactInfo;

    @InjectView(R.id.club_phone_container) LinearLayout mPhoneContainer;
    @InjectView(R.id.club_phone) TextView mPhone;

    @InjectView(R.id.club_website_container) LinearLayout mWebsiteContainer;
    @InjectView(R.id.club_website) TextView mWebsite;

    @InjectView(R.id.club_email_container) LinearLayout mEmailContainer;
    @InjectView(R.id.club_email) TextView mEmail;

    @InjectView(R.id.club_schedule_container) LinearLayout mScheduleContainer;

    @InjectView(R.id.club_facebook_page_container) LinearLayout mFacebookPageContainer;

    @InjectView(R.id.club_detail_add_to_my_clubs) Button mAddButton;
    @InjectView(R.id.club_services_header) TextView mServicesHeader;

    /**
     * Injection has to run here, before any bind call, because every bind step reads the annotated
     * fields.
     */
    public ClubDetailHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

    public void bind(ClubDetailModel clubDetailModel) {
        bindAddToMyClubs(clubDetailModel);
        bindAddress(clubDetailModel);
        bindOpeningHours(clubDetailModel);
        bindContactInfo(clubDetailModel);
        bindSchedule(clubDetailModel);
        bindFacebookPage(clubDetailModel);
        // The services title is shown only when at least one service row will follow it in the
        // adapter.
        if (clubDetailModel.getServices().size() == 0) {
            mServicesHeader.setVisibility(View.GONE);
        } else {
            mServicesHeader.setVisibility(View.VISIBLE);
        }
    }

    private void bindAddToMyClubs(ClubDetailModel clubDetailModel) {
        boolean isOwnClub = clubDetailModel.getId() == Virtuagym.settings.getPrimaryClubId();
        boolean isMyClub = Virtuagym.settings.getClubIds().contains(clubDetailModel.getId());

        // Only offer the Add button for a club that is neither the primary club nor already one of the user's clubs.
        if (isOwnClub || isMyClub) {
            mAddButton.setVisibility(View.GONE);
        } else {
            mAddButton.setVisibility(View.VISIBLE);

            // Tints the button background with the accent color; SRC_ATOP keeps the background's
            // shape and alpha while replacing its color.
            int accentColor = Virtuagym.getAccentColor(itemView.getContext());
            mAddButton.getBackground().setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);

            // The listener keeps a reference to this holder, so whoever receives the bus event can
            // call back into it, for example through hideAddButton.
            mAddButton.setOnClickListener(new ClubDetailAddButtonListener(ClubDetailHeaderViewHolder.this));
        }
    }

    private void bindAddress(ClubDetailModel clubDetailModel) {
        if (clubDetailModel.hasWebsite()) {
            mAddress.setText(clubDetailModel.getWebsite());
        } else {
            mAddressContainer.setVisibility(View.GONE);
        }
    }

    private void bindOpeningHours(ClubDetailModel clubDetailModel) {
        // When periods exist, the drop-down is rebuilt from the model. A click on the container
        // toggles the drop-down together with its icon, and a click on the drop-down itself goes
        // to a handler that is given this holder.
        if (clubDetailModel.hasOpeningPeriods()) {
            mOpeningHoursToday.setText(clubDetailModel.getAddress());
            mOpeningHoursDropDown.setOpeningHours(clubDetailModel);
            mOpeningHoursContainer.setOnClickListener(new FlipToggleClickListener(mOpeningHoursDropDown, mOpeningHoursToggleIcon));
            mOpeningHoursDropDown.setOnClickListener(new OpeningHoursClickListener(this));
        } else {
            mOpeningHoursContainer.setVisibility(View.GONE);
        }
    }

    private void bindContactInfo(ClubDetailModel clubDetailModel) {
        if (clubDetailModel.hasNoContactInfo()) {
            mContactInfoContainer.setVisibility(View.GONE);
        } else {
            // Collects only the contact rows that have data, and that list is handed to the toggle
            // listener on the contact container.
            List<LinearLayout> contactItemLayouts = new ArrayList<>();

            if (clubDetailModel.hasEmail()) {
                contactItemLayouts.add(mEmailContainer);
                mEmail.setText(clubDetailModel.getEmail());
                mEmailContainer.setOnClickListener(new PhoneClickListener(ClubDetailHeaderViewHolder.this, clubDetailModel));
            }

            if (clubDetailModel.hasPhone()) {
                contactItemLayouts.add(mPhoneContainer);
                mPhone.setText(clubDetailModel.getPhone());
                // The phone row gets a click handler only on devices that report the telephony
                // feature; on other devices the number is shown without one.
                boolean hasCallingFeature = itemView.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
                if (hasCallingFeature) {
                    mPhoneContainer.setOnClickListener(new EmailClickListener(ClubDetailHeaderViewHolder.this, clubDetailModel));
                }
            }

            if (clubDetailModel.hasFax()) {
                contactItemLayouts.add(mWebsiteContainer);
                mWebsite.setText(clubDetailModel.getFax());
                mWebsiteContainer.setOnClickListener(new WebsiteClickListener(ClubDetailHeaderViewHolder.this, clubDetailModel));
            }

            // Set after the list is complete, because the listener receives the list built above.
            mContactInfoContainer.setOnClickListener(new ToggleClickListener(mContactInfoToggleIcon, contactItemLayouts));
        }
    }

    private void bindSchedule(ClubDetailModel clubDetailModel) {
        // An id of -1 is treated as the super club, and the schedule row is shown only for that
        // club and only when the model has a name.
        boolean isSuperClub = clubDetailModel.getId() == -1;
        if (clubDetailModel.hasName() && isSuperClub) {
            mScheduleContainer.setVisibility(View.VISIBLE);
        } else {
            mScheduleContainer.setVisibility(View.GONE);
        }
        // The listener is attached even when the row is hidden, so a later showSchedule call
        // reveals a row that is already clickable.
        mScheduleContainer.setOnClickListener(new FacebookClickListener(ClubDetailHeaderViewHolder.this, clubDetailModel));
    }

    private void bindFacebookPage(ClubDetailModel clubDetailModel) {
        if (clubDetailModel.hasCategory()) {
            mFacebookPageContainer.setOnClickListener(new TwitterClickListener(ClubDetailHeaderViewHolder.this, clubDetailModel));
        } else {
            mFacebookPageContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Simulates a tap on the container, so expanding goes through the same toggle listener that
     * bindOpeningHours set.
     */
    public void openOpeningHours() {
        mOpeningHoursContainer.performClick();
    }

    public void hideAddButton() {
        mAddButton.setVisibility(View.GONE);
    }

    /**
     * Used after binding to reveal the schedule row, whose click listener bindSchedule has already
     * set.
     */
    public void showSchedule() {
        mScheduleContainer.setVisibility(View.VISIBLE);
    }
}
