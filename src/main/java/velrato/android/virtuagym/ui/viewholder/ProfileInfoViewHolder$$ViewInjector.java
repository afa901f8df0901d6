/*
 * Binds ProfileInfoViewHolder's view fields and row click listeners to the views of an inflated
 * profile layout. inject looks up each id in source through the ButterKnife finder, stores
 * nineteen views on the target and attaches listeners to six holder rows. reset nulls the stored
 * view fields again. Each field written here must exist on ProfileInfoViewHolder, and each id must
 * be present in the layout, or injection fails.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

import mobidapt.android.common.ui.CircularImageView;

public class ProfileInfoViewHolder$$ViewInjector<T extends ProfileInfoViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from source, and castView throws when the
        // view is not of the field's type. The quoted description names the field in either error
        // message. Every field line below follows this pattern.
        target.userAvatar = finder.<CircularImageView>castView(finder.<View>findRequiredView(source, R.id.user_profileimg, "field 'userAvatar'"), R.id.user_profileimg, "field 'userAvatar'");
        target.userName = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.name, "field 'userName'"), R.id.name, "field 'userName'");
        target.location = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.location, "field 'location'"), R.id.location, "field 'location'");
        target.stats_profile_calories = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.stats_profile_calories, "field 'stats_profile_calories'"), R.id.stats_profile_calories, "field 'stats_profile_calories'");
        target.stats_profile_distance = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.stats_profile_distance, "field 'stats_profile_distance'"), R.id.stats_profile_distance, "field 'stats_profile_distance'");
        target.stats_profile_awards = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.stats_profile_awards, "field 'stats_profile_awards'"), R.id.stats_profile_awards, "field 'stats_profile_awards'");
        target.stats_profile_time = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.stats_profile_time, "field 'stats_profile_time'"), R.id.stats_profile_time, "field 'stats_profile_time'");
        target.stats_profile_distance_caption = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.stats_profile_distance_caption, "field 'stats_profile_distance_caption'"), R.id.stats_profile_distance_caption, "field 'stats_profile_distance_caption'");
        target.followButton = finder.<Button>castView(finder.<View>findRequiredView(source, R.id.follow_button, "field 'followButton'"), R.id.follow_button, "field 'followButton'");
        target.likeButton = finder.<Button>castView(finder.<View>findRequiredView(source, R.id.like_button, "field 'likeButton'"), R.id.like_button, "field 'likeButton'");
        target.likeButtonDisabled = finder.<Button>castView(finder.<View>findRequiredView(source, R.id.like_button_disabled, "field 'likeButtonDisabled'"), R.id.like_button_disabled, "field 'likeButtonDisabled'");
        target.stats_holder = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.stats_holder, "field 'stats_holder'"), R.id.stats_holder, "field 'stats_holder'");
        target.profileEditable = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.profile_editable, "field 'profileEditable'"), R.id.profile_editable, "field 'profileEditable'");
        target.username_value = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.username_value, "field 'username_value'"), R.id.username_value, "field 'username_value'");
        target.name_value = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.name_value, "field 'name_value'"), R.id.name_value, "field 'name_value'");
        target.birthday_value = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.birthday_value, "field 'birthday_value'"), R.id.birthday_value, "field 'birthday_value'");
        target.gender_value = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.gender_value, "field 'gender_value'"), R.id.gender_value, "field 'gender_value'");
        target.height_value = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.height_value, "field 'height_value'"), R.id.height_value, "field 'height_value'");
        target.weight_value = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.weight_value, "field 'weight_value'"), R.id.weight_value, "field 'weight_value'");

        View view;
        // The holder rows are looked up only to attach listeners and are not stored on the target,
        // so reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.birthday_holder, "method 'onClickedBirthday'");
        // Each row listener is given both this injector and the target holder.
        view.setOnClickListener(new ProfileBirthdayClickListener(this, target));

        // The same pattern repeats for the name, username, gender, weight and height rows, each
        // with its own listener class.
        view = finder.findRequiredView(source, R.id.name_holder, "method 'onClickedName'");
        view.setOnClickListener(new ProfileNameClickListener(this, target));

        view = finder.findRequiredView(source, R.id.username_holder, "method 'onClickedUsername'");
        view.setOnClickListener(new ProfileUsernameClickListener(this, target));

        view = finder.findRequiredView(source, R.id.gender_holder, "method 'onClickedGender'");
        view.setOnClickListener(new ProfileGenderClickListener(this, target));

        view = finder.findRequiredView(source, R.id.weight_holder, "method 'onClickedWeight'");
        view.setOnClickListener(new ProfileWeightClickListener(this, target));

        view = finder.findRequiredView(source, R.id.height_holder, "method 'onClickedHeight'");
        view.setOnClickListener(new ProfileHeightClickListener(this, target));

    }

    /**
     * Clears the nineteen view fields assigned in inject; the listeners attached there stay on
     * their views.
     */
    @Override public void reset(T target) {
        target.userAvatar = null;
        target.userName = null;
        target.location = null;
        target.stats_profile_calories = null;
        target.stats_profile_distance = null;
        target.stats_profile_awards = null;
        target.stats_profile_time = null;
        target.stats_profile_distance_caption = null;
        target.followButton = null;
        target.likeButton = null;
        target.likeButtonDisabled = null;
        target.stats_holder = null;
        target.profileEditable = null;
        target.username_value = null;
        target.name_value = null;
        target.birthday_value = null;
        target.gender_value = null;
        target.height_value = null;
        target.weight_value = null;
    }
}
