/*
 * Converts club data among three shapes: the server's V0 JSON model, the Club domain object, and
 * database rows (ContentValues going in, a Cursor coming out). map and mapAll are the entry points
 * reached through the CursorMapper and JsonMapper interfaces. Mapping JSON also has a side effect.
 * When a club's id equals the primary club id held in Api.settings, its name, links, colours,
 * portal group, feature flags and device flags are written into that shared settings store, where
 * ClubFeatures later reads the plan and homescreen flags. Colours arrive as hex text in JSON and
 * are stored as integers.
 */
package velrato.android.virtuagym.structure.domain.model.club;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.Api;
import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.JsonMapper;
import velrato.android.common.structure.data.Model;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ClubMapper extends Model implements CursorMapper, JsonMapper<ClubV0JsonModel, Club> {

    /**
     * Untyped CursorMapper entry point. It returns, as an Object, the same Club that fromCursor
     * builds.
     */
    @Override
    public Object map(Cursor cursor) {
        return fromCursor(cursor);
    }

    /**
     * Maps in list order. Because fromJsonModel may write settings, mapping a list that contains
     * the primary club also updates Api.settings.
     */
    @Override
    public List<Club> mapAll(List<ClubV0JsonModel> jsonModels) {
        List<Club> models = new ArrayList<>();
        for (int i = 0; i < jsonModels.size(); i++) {
            models.add(fromJsonModel(jsonModels.get(i)));
        }
        return models;
    }

    public Club fromJsonModel(ClubV0JsonModel jsonModel) {
        // Joins the coordinate pair into one "latitude,longitude" string, so 52.37 and 4.89 give
        // "52.37,4.89". With no location the value stays null.
        String location = null;
        if (jsonModel.location != null) {
            location = jsonModel.location.latitude + "," + jsonModel.location.longitude;
        }

        // Arguments are positional and most are Strings, so swapping two of them still compiles
        // but fills the wrong fields. fromCursor passes them in this same order.
        Club club = new Club(jsonModel.id,
                jsonModel.urlId,
                jsonModel.name,
                jsonModel.facebookPage,
                jsonModel.proLink,
                jsonModel.description,
                jsonModel.logo,
                jsonModel.printLogo,
                jsonModel.domain,
                jsonModel.logoBg,
                jsonModel.colour,
                jsonModel.gradientStart,
                jsonModel.gradientEnd,
                jsonModel.infoLink,
                jsonModel.classesLink,
                jsonModel.androidApplicationId,
                jsonModel.iosAppId,
                jsonModel.hours,
                jsonModel.hoursNotes,
                jsonModel.countryCode,
                jsonModel.streetName,
                jsonModel.zipcode,
                jsonModel.city,
                jsonModel.website,
                jsonModel.email,
                jsonModel.phone,
                location,
                jsonModel.accentColor,
                jsonModel.formattedAddress,
                jsonModel.lang,
                jsonModel.clubInfoCoverImage,
                jsonModel.portalGroupId,
                jsonModel.services);

        // The settings writes happen only for the primary club, and in this order: branding first,
        // then feature flags, then device flags.
        if (club.getId() == Api.settings.getPrimaryClubId()) {
            storePrimaryClub(club);
            storeFeatures(jsonModel.features);
            storeDeviceFeatures(jsonModel.devices);
        }

        return club;
    }

    /**
     * Text values go through storeIfPresent, so an empty or null field leaves the previously
     * stored value in place. The portal group id is written unconditionally.
     */
    private void storePrimaryClub(Club primaryClub) {
        storeIfPresent("primary_club.name", primaryClub.getName());
        storeIfPresent("primary_club.domain", primaryClub.getDomain());
        storeIfPresent("primary_club.classes_link", primaryClub.getClassesLink());
        storeIfPresent("primary_club.facebook_url", primaryClub.getFacebookPage());
        storeIfPresent("primary_club.pro_link", primaryClub.getProLink());
        storeIfPresent("primary_club.logo", primaryClub.getLogo());
        storeIfPresent("primary_club.logo_bg", primaryClub.getLogoBg());
        storeColourIfPresent("primary_club.colour", primaryClub.getColour());
        storeColourIfPresent("primary_club.gradient_start", primaryClub.getGradientStart());
        storeColourIfPresent("primary_club.gradient_end", primaryClub.getGradientEnd());
        storeColourIfPresent("primary_club.accent_color", primaryClub.getAccentColor());
        Api.settings.setInt("primary_club.portal_group_id", primaryClub.getPortalGroupId());
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so neither one overwrites a stored
     * string.
     */
    private void storeIfPresent(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            Api.settings.setString(key, value);
        }
    }

    /**
     * Parses hex text without a prefix into an int, so "FF0000" gives 16711680. Integer.parseInt
     * rejects anything above 7FFFFFFF, so an eight-digit value such as "80FF0000", or text such as
     * "#FF0000", throws. The stored setting then keeps its old value.
     */
    private void storeColourIfPresent(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                int color = Integer.parseInt(value, 16);
                Api.settings.setInt(key, color);
            } catch (NumberFormatException e) {
                // this can fail when the color has an invalid format. We silently ignore this
            }
        }
    }

    /**
     * The features object is dereferenced, so a primary club's JSON must carry it. resetFeatures
     * runs before any write, and then ten flags are stored; the last four use the keys that
     * ClubFeatures reads.
     */
    private void storeFeatures(ClubFeatureJsonModel features) {
        Api.settings.resetFeatures();

        storeBoolean("feature.enable_qrcodes", features.qrcodes);
        storeBoolean("feature.enable_platform_challenges", features.platformChallenges);
        storeBoolean("feature.enable_nutrition", features.nutrition);
        storeBoolean("feature.enable_community", features.community);
        storeBoolean("feature.enable_progress_tracker", features.progressTracker);
        storeBoolean("feature.enable_training", features.training);

        storeBoolean("feature.enable_plan_creation", features.planCreation);
        storeBoolean("feature.enable_platform_plans", features.platformPlans);
        storeBoolean("feature.enable_club_plans", features.clubPlans);

        storeBoolean("feature.enable_custom_homescreen", features.customHomescreen);
    }

    private void storeBoolean(String key, boolean value) {
        Api.settings.setBoolean(key, value);
    }

    /**
     * A null list writes none of the three device flags, while an empty list writes all three as
     * false. For example, ["neo_health_one"] gives enable_devices true, enable_neo_health_one true
     * and enable_neo_health_onyx false.
     */
    private void storeDeviceFeatures(List<String> devices) {
        boolean hasDevices = devices != null;

        if (hasDevices) {
            storeBoolean("feature.enable_devices", devices.size() > 0);
            storeBoolean("feature.enable_neo_health_one", devices.contains("neo_health_one"));
            storeBoolean("feature.enable_neo_health_onyx", devices.contains("neo_health_onyx"));
        }
    }

    /**
     * Writes each column under its snake_case name. The logo background goes to "logobg", with no
     * underscore, and fromCursor reads it back under that same name.
     */
    public ContentValues toContentValues(Club club) {
        ContentValues values = new ContentValues();

        values.put("id", club.getId());
        values.put("url_id", club.getUrlId());
        values.put("name", club.getName());
        values.put("domain", club.getDomain());
        values.put("description", club.getDescription());
        values.put("logo", club.getLogo());
        values.put("print_logo", club.getPrintLogo());
        values.put("logobg", club.getLogoBg());
        values.put("classes_link", club.getClassesLink());
        values.put("info_link", club.getInfoLink());
        values.put("hours", club.getHours());
        values.put("hours_notes", club.getHoursNotes());
        values.put("facebook_page", club.getFacebookPage());
        values.put("pro_link", club.getProLink());
        values.put("website", club.getWebsite());
        values.put("email", club.getEmail());
        values.put("club_info_cover_image", club.getClubInfoCoverImage());
        values.put("location", club.getLocation());
        values.put("formatted_address", club.getFormattedAddress());
        values.put("street_name", club.getStreetName());
        values.put("city", club.getCity());
        values.put("zipcode", club.getZipcode());
        values.put("country_code", club.getCountryCode());
        values.put("phone", club.getPhone());
        values.put("lang", club.getLang());
        values.put("android_application_id", club.getAndroidApplicationId());
        values.put("ios_app_id", club.getIosAppId());
        values.put("portal_group_id", club.getPortalGroupId());
        values.put("services", club.getServices());
        // parseColor runs before the null check, and its -1 for null is never stored.
        // Long.parseLong accepts eight digits, so "80FF0000" becomes 2164195328 and the int cast
        // gives -2130771968. Text that is not hex throws NumberFormatException to the caller.
        int colour = parseColor(club.getColour());
        if (club.getColour() != null) {
            values.put("colour", colour);
        }
        int gradientStart = parseColor(club.getGradientStart());
        if (club.getGradientStart() != null) {
            values.put("gradient_start", gradientStart);
        }
        int gradientEnd = parseColor(club.getGradientEnd());
        if (club.getGradientEnd() != null) {
            values.put("gradient_end", gradientEnd);
        }
        int accentColor = parseColor(club.getAccentColor());
        if (club.getAccentColor() != null) {
            values.put("accent_color", accentColor);
        }

        return values;
    }

    /**
     * Returns -1 for null. Eight-digit hex with a high alpha byte gives a negative value, so
     * callers check the text for null rather than the result.
     */
    private int parseColor(String colorAsHex) {
        return (colorAsHex == null) ? -1 : (int) Long.parseLong(colorAsHex, 16);
    }

    public Club fromCursor(Cursor cursor) {
        // Hours and services are stored as JSON text. Each starts as an empty list, which is kept
        // when the column is empty or null. It is also kept when LoganSquare throws, because the
        // assignment then never happens.
        List<ClubOpeningPeriodJsonModel> hours = new ArrayList<>();
        try {
            // CursorHelper reads by column name, so the names here must match those written by
            // toContentValues and by ClubV1Mapper.
            String json = CursorHelper.getString(cursor, "hours");
            hours = TextUtils.isEmpty(json) ? hours : LoganSquare.parseList(json,
                    ClubOpeningPeriodJsonModel.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        List<ClubServiceJsonModel> services = new ArrayList<>();
        try {
            String json = CursorHelper.getString(cursor, "services");
            services = TextUtils.isEmpty(json) ? services : LoganSquare.parseList(json, ClubServiceJsonModel.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Colour columns are read back as strings here, and the portal group id is read as an int.
        return new Club(CursorHelper.getLong(cursor, "id"),
                CursorHelper.getString(cursor, "url_id"),
                CursorHelper.getString(cursor, "name"),
                CursorHelper.getString(cursor, "facebook_page"),
                CursorHelper.getString(cursor, "pro_link"),
                CursorHelper.getString(cursor, "description"),
                CursorHelper.getString(cursor, "logo"),
                CursorHelper.getString(cursor, "print_logo"),
                CursorHelper.getString(cursor, "domain"),
                CursorHelper.getString(cursor, "logobg"),
                CursorHelper.getString(cursor, "colour"),
                CursorHelper.getString(cursor, "gradient_start"),
                CursorHelper.getString(cursor, "gradient_end"),
                CursorHelper.getString(cursor, "info_link"),
                CursorHelper.getString(cursor, "classes_link"),
                CursorHelper.getString(cursor, "android_application_id"),
                CursorHelper.getString(cursor, "ios_app_id"),
                hours,
                CursorHelper.getString(cursor, "hours_notes"),
                CursorHelper.getString(cursor, "country_code"),
                CursorHelper.getString(cursor, "street_name"),
                CursorHelper.getString(cursor, "zipcode"),
                CursorHelper.getString(cursor, "city"),
                CursorHelper.getString(cursor, "website"),
                CursorHelper.getString(cursor, "email"),
                CursorHelper.getString(cursor, "phone"),
                CursorHelper.getString(cursor, "location"),
                CursorHelper.getString(cursor, "accent_color"),
                CursorHelper.getString(cursor, "formatted_address"),
                CursorHelper.getString(cursor, "lang"),
                CursorHelper.getString(cursor, "club_info_cover_image"),
                CursorHelper.getInt(cursor, "portal_group_id"),
                services);
    }
}
