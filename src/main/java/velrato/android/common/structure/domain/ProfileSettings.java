/*
 * Converts stored profile values between unit systems: weight is returned in kilograms and length
 * in whole centimetres or inches, according to the unit flags in Api.settings. Setters write the
 * value, and the gender, birthdate and length setters also stamp the last-modified time. The
 * subscription plan is given to the constructor or taken from the injected component, and isPro
 * reads only that.
 */
package velrato.android.common.structure.domain;

import android.content.Context;

import velrato.android.common.Api;
import velrato.android.common.StringResourceIds;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.Length;
import velrato.android.common.structure.data.LengthUnit;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import mobidapt.android.common.util.DateHelper;

/**
 * Reads and writes profile fields in Api.settings on every call; only the account type is held
 * on the instance.
 */
public class ProfileSettings {
    /**
     * Fixed at construction; isPro is its only reader.
     */
    private SubscriptionPlan accountType;

    public ProfileSettings(SubscriptionPlan accountType) {
        this.accountType = accountType;
    }

    public ProfileSettings() {
        // The plan is read once here, so later plan changes are not seen by this instance.
        accountType = ComponentHolder.getComponent().getSubscriptionPlan();
    }

    /**
     * @return weight in kilograms
     */
    public float getWeight() {
        // The stored number is in pounds when isWeightMetric is false, and in kilograms otherwise.
        final float weight = Api.settings.getFloat("profile.weight");

        if (Api.settings.isWeightMetric()) {
            return weight;
        } else {
            return toMetricWeight(weight);
        }
    }

    public Gender getGender() {
        return Api.settings.isMale() ? Gender.MALE : Gender.FEMALE;
    }

    public void setGender(Gender gender) {
        Api.settings.putString("profile.gender", gender.getCode());
        // Epoch milliseconds of the change.
        Api.settings.putLong("profile.lastmodified", System.currentTimeMillis());
    }

    /**
     * @return weight in kilograms
     */
    private float toMetricWeight(float weight) {
        final float coefficient = 2.2046225f;
        // Rounds to one decimal through text: 154 / 2.2046225 = 69.85, formatted as "69.9".
        final String formattedWeight = String.format("%.1f", weight/coefficient);
        // In locales with a decimal comma the text is "69,9", so the comma is swapped for a dot
        // before parsing.
        return Float.parseFloat(formattedWeight.replace(",", "."));
    }

    private int inchesToCm(float inches) {
        final float coefficient = 2.54f;

        // For example, 70 inches gives round(177.8) = 178 cm.
        return Math.round(coefficient * inches);
    }

    private int cmToInches(float cm) {
        // For example, 178 cm gives round(70.08) = 70 inches.
        return Math.round(cm / 2.54f);
    }

    public int getAge() {
        // Returns -1 when no birthdate is stored or it cannot be parsed.
        return calculateAge(getBirthdateString());
    }

    public Calendar getBirthdate() {
        return Api.settings.getBirthdate();
    }

    private String getBirthdateString() {
        return Api.settings.getString("profile.birthdate");
    }

    public void setBirthdate(Calendar birthdate) {
        final java.util.Date date = new Date();
        date.setTime(birthdate.getTimeInMillis());
        // Stored as day-month-year; calculateAge parses the stored text with
        // DateHelper.DATE_FORMAT.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        final String formattedBirthdate = dateFormat.format(date);
        Api.settings.putString("profile.birthdate", formattedBirthdate);
        Api.settings.putLong("profile.lastmodified", System.currentTimeMillis());
    }

    public void setLength(Length length) {
        // Value and unit are stored separately, and the unit flag decides how getLengthCm and
        // getLengthInches read the value.
        storeLength(length);
        storeLengthUnit(length);
    }

    private void storeLength(Length length) {
        Api.settings.putFloat("profile.length", length.getValue());
        Api.settings.putLong("profile.lastmodified", System.currentTimeMillis());
        Api.settings.putBoolean("profile.need_to_push_height", true);
    }

    private void storeLengthUnit(Length length) {
        Api.settings.setLengthMetric(length.getUnit().equals(LengthUnit.CM));
    }

    /**
     * Returns a formatted String value for the length.
     */
    public String formatLength(Context context) {
        final float lengthInCm = getLengthCm();
        final String formattedLength;

        if (isMetric()) {
            formattedLength = Math.round(lengthInCm) + " " + context.getString(StringResourceIds.cm);
        } else {
            // Length is converted to cm and back to inches, so it is rounded twice. Example: 178
            // cm gives 70 in, 70 / 12 = 5.833, so 5 feet and round(0.833 * 12) = 10 inches.
            final float inches = (float) cmToInches(lengthInCm) / 12;
            final int feet = (int) inches;
            final int remainingInches = Math.round((inches - feet) * 12);
            formattedLength = context.getString(StringResourceIds.user_length_imperial, feet, remainingInches);
        }

        return formattedLength;
    }

    public boolean isMetric() {
        return Api.settings.isLengthMetric();
    }

    /**
     * @return rounded length of the user in cm
     */
    public int getLengthCm() {
        // The stored float is rounded before conversion, so 70.4 inches becomes 70, then 178 cm.
        int length = Math.round(Api.settings.getFloat("profile.length"));

        if (!Api.settings.isLengthMetric()) {
            length = inchesToCm(length);
        }

        return length;
    }

    /**
     * @return Rounded length of the user in inches
     */
    public int getLengthInches() {
        int length = Math.round(Api.settings.getFloat("profile.length"));

        if (Api.settings.isLengthMetric()) {
            // The stored value is rounded first, so 177.6 cm becomes 178, then 70 inches.
            length = cmToInches(length);
        }

        return length;
    }

    private int calculateAge(String birthdate) {
        if (birthdate == null) {
            return -1;
        }

        try {
            final Date birthDate = DateHelper.DATE_FORMAT.parse(birthdate);

            final Calendar bDay = Calendar.getInstance();
            bDay.setTime(birthDate);
            final Calendar today = Calendar.getInstance();

            int age = today.get(Calendar.YEAR) - bDay.get(Calendar.YEAR);
            // One year less while today's month and day are before the birth month and day.
            if (today.get(Calendar.MONTH) < bDay.get(Calendar.MONTH)
                    || (today.get(Calendar.MONTH) == bDay.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < bDay.get(Calendar.DAY_OF_MONTH))) {
                // Example: a year difference of 30 with today in March and the birthday in August
                // gives 29.
                age--;
            }
            return age;
        } catch (ParseException e) {
            // Text that cannot be parsed yields -1, the same as a missing birthdate.
            return -1;
        }
    }

    public boolean isLengthSet() {
        return Api.settings.isLengthSet();
    }

    public boolean isPro() {
        // Only the PRO plan counts, and a null plan gives false.
        return accountType == SubscriptionPlan.PRO;
    }
}
