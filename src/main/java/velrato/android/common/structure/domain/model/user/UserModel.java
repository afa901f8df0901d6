/*
 * Holds one user's profile, totals and club memberships, as built by UserMapper. Most fields are
 * fixed at construction. Only gender, birthdate, height, the two unit choices and the selected
 * metrics can change, and each of their setters stamps lastModified with the current time after
 * assigning. Lists are kept as the references passed in and are returned as-is by getters, so a
 * caller that mutates one also changes this model.
 */
package velrato.android.common.structure.domain.model.user;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.Length;
import velrato.android.common.structure.data.LengthUnit;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.data.Weight;
import velrato.android.common.structure.data.WeightUnit;

import java.util.List;

public class UserModel {

    private final long userId;

    private final String username;

    private final String usernameUrl;

    private final String displayName;

    private final String fullName;

    private final String firstName;

    private final String lastName;

    /**
     * Non-final so that setGender can replace it after construction. Replacing it also moves
     * lastModified.
     */
    private Gender gender;

    private final String avatar;

    private final String coverImage;

    private String birthdate;

    private final boolean proUser;

    private final boolean activated;

    private String language;

    /**
     * Set from the API content language, or to the constant "en" when the model is rebuilt from
     * local storage.
     */
    private final String locale;

    /**
     * setHeightUnit changes only the unit and leaves this stored Length untouched.
     */
    private Length height;

    /**
     * Weight is final and has no setter, unlike height, while weightUnit can still be changed.
     */
    private final Weight weight;

    private LengthUnit heightUnit;

    private WeightUnit weightUnit;

    private final List<Integer> clubIds;

    /**
     * Replaced by Timestamp.now() on every setter call, so after any edit it reflects that edit
     * rather than the value the model was built with.
     */
    private Timestamp lastModified;

    private final long totalKcal;

    private final long totalMinutes;

    private final long totalKm;

    private final long fitnessPoints;

    private final String country;

    private final String city;

    private final String timezone;

    private final List<Integer> coachClubs;

    private final List<Integer> adminClubs;

    private final List<Integer> employeeClubs;

    private List<String> selectedMetrics;

    private final boolean pendingSync;

    private final int changeCount;

    private boolean online;


    /**
     * Stores every argument exactly as given, with no null checks, validation or copies. Callers
     * pass arguments positionally in this long fixed order.
     */
    public UserModel(long userId,
                     String username,
                     String usernameUrl,
                     String displayName,
                     String fullName,
                     String firstName,
                     String lastName,
                     Gender gender,
                     String avatar,
                     String coverImage,
                     String birthdate,
                     boolean proUser,
                     boolean activated,
                     String language,
                     String locale,
                     Length height,
                     Weight weight,
                     LengthUnit heightUnit,
                     WeightUnit weightUnit,
                     List<Integer> clubIds,
                     Timestamp lastModified,
                     long totalKcal,
                     long totalMinutes,
                     long totalKm,
                     long fitnessPoints,
                     String country,
                     String city,
                     String timezone,
                     List<Integer> coachClubs,
                     List<Integer> adminClubs,
                     List<Integer> employeeClubs,
                     List<String> selectedMetrics,
                     boolean pendingSync,
                     int changeCount,
                     boolean online) {

        this.userId = userId;
        this.username = username;
        this.usernameUrl = usernameUrl;
        this.displayName = displayName;
        this.fullName = fullName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.avatar = avatar;
        this.coverImage = coverImage;
        this.birthdate = birthdate;
        this.proUser = proUser;
        this.activated = activated;
        this.language = language;
        this.locale = locale;
        this.height = height;
        this.weight = weight;
        this.heightUnit = heightUnit;
        this.weightUnit = weightUnit;
        this.clubIds = clubIds;
        this.lastModified = lastModified;
        this.totalKcal = totalKcal;
        this.totalMinutes = totalMinutes;
        this.totalKm = totalKm;
        this.fitnessPoints = fitnessPoints;
        this.country = country;
        this.city = city;
        this.timezone = timezone;
        this.coachClubs = coachClubs;
        this.adminClubs = adminClubs;
        this.employeeClubs = employeeClubs;
        this.selectedMetrics = selectedMetrics;
        this.pendingSync = pendingSync;
        this.changeCount = changeCount;
        this.online = online;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getUsernameUrl() {
        return usernameUrl;
    }

    public String getFullName() {
        return fullName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Gender getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public boolean isProUser() {
        return proUser;
    }

    public boolean isActivated() {
        return activated;
    }

    public String getLanguage() {
        return language;
    }

    public Length getHeight() {
        return height;
    }

    public Weight getWeight() {
        return weight;
    }

    public LengthUnit getHeightUnit() {
        return heightUnit;
    }

    public WeightUnit getWeightUnit() {
        return weightUnit;
    }

    /**
     * Returns the stored list itself, not a copy. The same holds for the other list getters below.
     */
    public List<Integer> getClubIds() {
        return clubIds;
    }

    public Timestamp getLastModified() {
        return lastModified;
    }

    public long getTotalKcal() {
        return totalKcal;
    }

    public long getTotalMinutes() {
        return totalMinutes;
    }

    public long getTotalKm() {
        return totalKm;
    }

    public long getFitnessPoints() {
        return fitnessPoints;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getTimezone() {
        return timezone;
    }

    public List<Integer> getCoachClubs() {
        return coachClubs;
    }

    public List<Integer> getAdminClubs() {
        return adminClubs;
    }

    public List<Integer> getEmployeeClubs() {
        return employeeClubs;
    }

    public List<String> getSelectedMetrics() {
        return selectedMetrics;
    }

    /**
     * Assigns and returns the new timestamp in one expression. The setters ignore the return
     * value.
     */
    private Timestamp updateLastModified() {
        return lastModified = Timestamp.now();
    }

    /**
     * Like every setter below, this assigns the field and then refreshes lastModified. toApiUser
     * in UserMapper sends lastModified with the update.
     */
    public void setHeightUnit(LengthUnit heightUnit) {
        this.heightUnit = heightUnit;
        updateLastModified();
    }

    public void setWeightUnit(WeightUnit weightUnit) {
        this.weightUnit = weightUnit;
        updateLastModified();
    }

    /**
     * Keeps the passed list by reference, so later changes made directly to that list do not touch
     * lastModified.
     */
    public void setSelectedMetrics(List<String> metrics) {
        this.selectedMetrics = metrics;
        updateLastModified();
    }

    public void setGender(Gender gender) {
        this.gender = gender;
        updateLastModified();
    }

    /**
     * Birthdate is a plain string, and no format is checked before it is stored.
     */
    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
        updateLastModified();
    }

    /**
     * The Length carries its own unit, and heightUnit is not updated to match it.
     */
    public void setHeight(Length height) {
        this.height = height;
        updateLastModified();
    }
}
