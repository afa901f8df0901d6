/*
 * Exposes the settings screen's fields as one facade over two injected objects. The user's
 * ProfileSettings holds gender, birth date, age and length, and the OnyxDevice holds the activity
 * level as its daily target. SettingsPresenter reads and writes through it, and isComplete decides
 * whether the measure button is enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.Length;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;

import java.util.Calendar;

public class SettingsModel {

    /**
     * Both fields are set by SettingsModelMembersInjector. Every accessor dereferences them, so
     * calling one before injection throws NullPointerException.
     */
    ProfileSettings userProfile;

    OnyxDevice deviceModel;

    public Gender getGender() {
        return userProfile.getGender();
    }

    public void setGender(Gender gender) {
        userProfile.setGender(gender);
    }


    public Calendar getBirthday() {
        return userProfile.getBirthdate();
    }

    public void setBirthday(Calendar calendar) {
        userProfile.setBirthdate(calendar);
    }

    public int getHeight() {
        return userProfile.getAge();
    }

    public void setHeight(Length length) {
        userProfile.setLength(length);
    }

    @Nullable
    public ActivityLevel getActivityLevel() {
        return deviceModel.getDailyTarget();
    }

    public void setActivityLevel(ActivityLevel activityLevel) {
        deviceModel.setDailyTarget(activityLevel);
    }

    /**
     * All three checks must hold: getHeight() above zero, a non-null activity level, and a length
     * above 0 cm. For example, with no daily target set it returns false whatever the profile
     * holds.
     */
    public boolean isComplete() {
        boolean isAgeValid = getHeight() > 0;
        boolean isDailyTargetValid = getActivityLevel() != null;
        boolean isLengthSet = userProfile.getLengthCm() > 0;

        return isAgeValid && isDailyTargetValid && isLengthSet;
    }

}
