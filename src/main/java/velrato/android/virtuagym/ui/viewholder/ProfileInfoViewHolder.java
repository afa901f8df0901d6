/*
 * Binds a user's profile header in a RecyclerView: avatar, name, location and activity stats. For
 * another user it adds follow and like controls; for the signed-in user it shows an editable field
 * list instead. The constructor injects the views. bind then stores the UserInfo and Activity that
 * every click handler relies on, so bind must run before any row is clicked. Edit rows open
 * dialogs or pickers whose listeners are given this holder. updateLikeButtons lets the like state
 * be redrawn without a full rebind.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import velrato.android.common.Api;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.height.HeightDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.navigation.DeeplinkHandler;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditNameDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditUsernameDialog;
import velrato.android.virtuagym.ui.DatePickerFragment;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.Locale;

import mobidapt.android.common.ui.CircularImageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ProfileInfoViewHolder extends RecyclerView.ViewHolder implements UserViewBinder {

    /**
     * Both are set on each bind; activity also hosts the dialogs, the pickers and the Glide
     * request.
     */
    UserInfo userInfo;
    Activity activity;

    /**
     * Filled by the injector; AvatarLoadListener writes the loaded avatar straight into
     * userAvatar.
     */
    @InjectView(R.id.user_profileimg) public CircularImageView userAvatar;
    @InjectView(R.id.name) public TextView userName;
    @InjectView(R.id.location) public TextView location;
    @InjectView(R.id.stats_profile_calories) public TextView stats_profile_calories;
    @InjectView(R.id.stats_profile_distance) public TextView stats_profile_distance;
    @InjectView(R.id.stats_profile_awards) public TextView stats_profile_awards;
    @InjectView(R.id.stats_profile_time) public TextView stats_profile_time;
    @InjectView(R.id.stats_profile_distance_caption) public TextView stats_profile_distance_caption;
    @InjectView(R.id.follow_button) public Button followButton;
    @InjectView(R.id.like_button) public Button likeButton;
    @InjectView(R.id.like_button_disabled) public Button likeButtonDisabled;
    @InjectView(R.id.stats_holder) public LinearLayout stats_holder;
    @InjectView(R.id.profile_editable) public LinearLayout profileEditable;
    @InjectView(R.id.username_value) public TextView username_value;
    @InjectView(R.id.name_value) public TextView name_value;
    @InjectView(R.id.birthday_value) public TextView birthday_value;
    @InjectView(R.id.gender_value) public TextView gender_value;
    @InjectView(R.id.height_value) public TextView height_value;
    @InjectView(R.id.weight_value) public TextView weight_value;


    @OnClick(R.id.name_holder)
    void onClickedName() {
        // This is the framework FragmentManager, unlike the support one that showDatePicker uses.
        FragmentManager fm = activity.getFragmentManager();
        EditNameDialog dialog = new EditNameDialog();
        dialog.show(fm, "editName");
        dialog.setNameChangedListener(new ProfileInfoChangeListener(this));
    }

    @OnClick(R.id.username_holder)
    void onClickedUsername() {
        FragmentManager fm = activity.getFragmentManager();
        EditUsernameDialog dialog = new EditUsernameDialog();
        dialog.show(fm, "editUsername");
        dialog.setUsernameChangedListener(new ProfileInfoRefreshListener(this));
    }

    @OnClick(R.id.height_holder)
    void onClickedHeight() {
        HeightDialogListener heightDialogListener = new HeightDialogListener(this);
        // The dialog reports Ok and Cancel to HeightDialogListener, which posts a valid height and
        // closes the dialog.
        HeightDialog heightDialog = new HeightDialog(this.activity, heightDialogListener);
        heightDialog.setTextColor(Virtuagym.getAccentColor(activity));
        heightDialog.show();
    }

    @OnClick(R.id.gender_holder)
    void onClickedGender() {
        ProfileGenderPickerListener genderListener = new ProfileGenderPickerListener(this);
        GenderPickerDialog genderDialog = new GenderPickerDialog(activity, genderListener);
        // Preselects the gender from stored settings, not from the bound UserInfo.
        genderDialog.setGender(Virtuagym.settings.isMale() ? Gender.MALE : Gender.FEMALE);
        genderDialog.show();
    }

    @OnClick(R.id.birthday_holder)
    void onClickedBirthday() {
        showDatePicker();
        Tooltip tt = new Tooltip("user_profile_username", "", null, TooltipSide.BOTTOM, false);
        tt.dismiss(false);
    }

    @OnClick(R.id.weight_holder)
    void onClickedWeight() {
        // Requires the bound activity to be a MainActivity; any other activity fails this cast.
        DeeplinkHandler.handle(Uri.parse("/fitness/progresstracker/weight"), (MainActivity) activity, true);
    }

    public ProfileInfoViewHolder(View view) {
        super(view);
        // Finds ProfileInfoViewHolder$$ViewInjector for this class and fills the @InjectView
        // fields and the row listeners from view.
        ButterKnife.inject(this, view);
    }

    @Override
    public void bind(UserInfo userInfo, final Activity act) {
        this.userInfo = userInfo;
        this.activity = act;

        // One gender-based default image serves as the placeholder while loading, the fallback for
        // a null URL and the error image.
        int def_profile_img = (Api.settings.isMale() ?  R.drawable.img_profile_default_male : R.drawable.img_profile_default_female);
        String thumb_url = Api.settings.getString("profile.avatar");

        thumb_url = Api.settings.getBaseUrl();
        // The URL is the base URL, then "/thumb/userpic/l/", then the avatar name. For an avatar
        // "42.jpg" it ends in "/thumb/userpic/l/42.jpg".
        thumb_url += "/thumb/userpic/l/" + userInfo.avatar;

        // SOURCE caches the downloaded original on disk; the listener puts the finished drawable
        // into userAvatar itself.
        Glide.with(activity).load(thumb_url)
                .centerCrop().placeholder(def_profile_img).fallback(def_profile_img).error(def_profile_img).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new AvatarLoadListener(this)).into(userAvatar);

        userName.setText(userInfo.name);
        updateLocation(userInfo);

        // A value of -1 in calories or distance hides the whole stats row. Time and awards are not
        // checked for -1. Any value of zero or below prints "0".
        if (userInfo.calories != -1 && userInfo.distance != -1) {
            stats_holder.setVisibility(View.VISIBLE);

            // Display stats
            long cal = userInfo.calories;
            stats_profile_calories.setText(cal > 0 ? velrato.android.common.StatFormatter.formatNumber(cal, true) : "0");

            long time = userInfo.time;
            stats_profile_time.setText(time > 0 ? velrato.android.common.StatFormatter.formatNumber(time, true) : "0");

            boolean metric = Api.settings.isLengthMetric();
            long dist = userInfo.distance;

            stats_profile_distance_caption.setText(metric ? R.string.stats_profile_distance_new : R.string.stats_profile_distance_new_imp);
            // With imperial units the stored distance passes through toImperial before formatting,
            // and the caption switches to match.
            stats_profile_distance.setText(dist > 0 ? velrato.android.common.StatFormatter.formatNumber(metric ? dist : velrato.android.common.StatFormatter.toImperial(dist), true) : "0");

            long awards = userInfo.awards;
            stats_profile_awards.setText(awards > 0 ? velrato.android.common.StatFormatter.formatNumber(awards, true) : "0");
        } else {
            stats_holder.setVisibility(View.GONE);
        }

        // Another user with hasProfile 1 gets the follow and like buttons. The signed-in user gets
        // the editable list. Another user with hasProfile 0 gets neither.
        if (userInfo.userId != Virtuagym.settings.getUserId() && userInfo.hasProfile == 1) {
            // View on profile of another user and this user has a profile
            // add the follow button and like button

            followButton.setVisibility(View.VISIBLE);
            // A new listener on each bind replaces the one left by the previous user when the
            // holder is recycled.
            followButton.setOnClickListener(new FollowClickListener(this));
            followButton.setText(userInfo.following ? R.string.social_user_profile_unfollow : R.string.social_user_profile_follow);

            if (userInfo.following) {
                // Index 0 is the left compound drawable, which must be a TransitionDrawable;
                // startTransition(10) fades to its second layer over 10 ms.
                TransitionDrawable transition = (TransitionDrawable) followButton.getCompoundDrawables()[0] ;
                transition.setCrossFadeEnabled(true);
                transition.startTransition(10);
            }

            updateLikeButtons(userInfo);

            // The like listener receives the UserInfo bound here.
            likeButton.setOnClickListener(new ProfileLikeClickListener(this, userInfo));

            profileEditable.setVisibility(View.GONE);
        } else if (userInfo.userId == Virtuagym.settings.getUserId()) {
            followButton.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            likeButtonDisabled.setVisibility(View.GONE);
            profileEditable.setVisibility(View.VISIBLE);
            fillEditableProfile();
        } else if (userInfo.hasProfile == 0) {
            // The user is viewing the profile of someone who has no profile yet
            profileEditable.setVisibility(View.GONE);
            followButton.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            likeButtonDisabled.setVisibility(View.GONE);
        }


    }

    private void updateLocation(UserInfo userInfo){

        // A non-empty city gets a ", " prefix so it can follow the country, and a null city
        // becomes empty. For example, code "NL" and city "Utrecht" give "Netherlands, Utrecht"
        // when the default language is English.
        String city = userInfo.city;

        if (city != null) {
            if (!city.equals("")) {
                city = ", " + city;
            }
        } else {
            city = "";
        }

        String country = "";
        if (userInfo.countryCode != null) {
            // A Locale with only a country set gives that country's display name in the device's
            // default language.
            Locale loc = new Locale("", userInfo.countryCode);
            country = loc.getDisplayCountry();
        }
        // Writes the empty string back into the passed UserInfo, so later readers of this object
        // see "" instead of null.
        if (userInfo.city == null) {
            userInfo.city = "";
        }

        location.setText(country + city);
    }

    private void fillEditableProfile() {

        // Height is formatted by a fresh ProfileSettings using the activity, while the other
        // values come straight from Virtuagym.settings.
        ProfileSettings userProfile = new ProfileSettings();

        username_value.setText(Virtuagym.settings.getString("profile.username"));
        name_value.setText(Virtuagym.settings.getString("profile.fullname"));
        birthday_value.setText(Virtuagym.settings.getString("profile.birthdate"));

        gender_value.setText(Virtuagym.settings.isMale() ? R.string.male : R.string.female);

        height_value.setText(userProfile.formatLength(activity));
        // The weight is shown as String.valueOf renders the float, with no unit; for example,
        // 72.5f becomes "72.5".
        weight_value.setText(String.valueOf(Virtuagym.settings.getFloat("profile.weight")));
    }

    private void showDatePicker() {
        // Opens at the stored birthdate and reports the chosen date to BirthdayDateSetListener.
        // The support FragmentManager call requires the activity to be an AppCompatActivity.
        DatePickerFragment.newInstance(Virtuagym.settings.getBirthdate().getTimeInMillis(), new BirthdayDateSetListener(this))
                .show(((AppCompatActivity)this.activity).getSupportFragmentManager(), "datePicker");
    }

    /**
     * Update the text and state of the like buttons
     */
    final void updateLikeButtons(UserInfo userInfo) {
        // Both buttons get the same text, so whichever one is visible is up to date.
        String buttonText;
        if (userInfo.thumbsUpGiven) {
            // Once a like is given, the count goes into a formatted string. Before that, the count
            // is placed ahead of the plain label, so a count of 3 gives "3 " followed by the
            // label.
            buttonText = activity.getResources().getString(R.string.social_user_profile_thumbs_up_amount, userInfo.thumbsUpCount);
        } else {
            buttonText = userInfo.thumbsUpCount + " " + activity.getResources().getString(R.string.social_user_profile_thumbs_up);
        }

        likeButton.setText(buttonText);
        likeButtonDisabled.setText(buttonText);

        // Exactly one button is visible: the disabled one once a like is given, the active one
        // otherwise.
        if (userInfo.thumbsUpGiven) {
            likeButton.setVisibility(View.GONE);
            likeButtonDisabled.setVisibility(View.VISIBLE);
        } else {
            likeButton.setVisibility(View.VISIBLE);
            likeButtonDisabled.setVisibility(View.GONE);
        }
    }

}
