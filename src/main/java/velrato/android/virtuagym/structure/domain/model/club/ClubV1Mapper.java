/*
 * Builds database column values directly from the V1 club JSON model, with no Club object in
 * between, using the column names that ClubMapper writes and reads. Unlike
 * ClubMapper.toContentValues, it also writes the hours and services lists as JSON text, which
 * ClubMapper.fromCursor parses back into lists. Colours are converted from hex text to integers,
 * and the location pair is joined into one string.
 */
package velrato.android.virtuagym.structure.domain.model.club;

import android.content.ContentValues;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.io.IOException;

/**
 * A mapper for Club V1 json models.
 */
public class ClubV1Mapper {

    /**
     * Each call returns a new ContentValues. Plain fields are put as they are, so a null field
     * becomes a key with a null value.
     */
    public ContentValues toContentValues(ClubV1JsonModel club) {
        ContentValues values = new ContentValues();

        values.put("id", club.id);
        values.put("url_id", club.urlId);
        values.put("name", club.name);
        values.put("domain", club.domain);
        values.put("description", club.description);
        values.put("logo", club.logo);
        values.put("print_logo", club.printLogo);
        values.put("logobg", club.logoBg);
        values.put("classes_link", club.classesLink);
        values.put("info_link", club.infoLink);
        // A null list, or a serialization failure that is only printed, leaves the "hours" key out
        // of the values entirely rather than putting null.
        if (club.hours != null) {
            try {
                values.put("hours",
                        LoganSquare.serialize(club.hours, ClubOpeningPeriodJsonModel.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        values.put("hours_notes", club.hoursNotes);
        values.put("facebook_page", club.facebookPage);
        values.put("pro_link", club.proLink);
        values.put("website", club.website);
        values.put("email", club.email);
        values.put("club_info_cover_image", club.clubInfoCoverImage);
        // An absent location is put as an explicit null key, unlike hours, which is left out.
        // Present coordinates are joined as "latitude,longitude", so 52.37 and 4.89 give
        // "52.37,4.89".
        if (club.location != null) {
            values.put("location", club.location.latitude+","+club.location.longitude);
        } else {
            values.putNull("location");
        }
        values.put("formatted_address", club.formattedAddress);
        values.put("street_name", club.streetName);
        values.put("city", club.city);
        values.put("zipcode", club.zipcode);
        values.put("country_code", club.countryCode);
        values.put("phone", club.phone);
        values.put("lang", club.lang);
        values.put("android_application_id", club.androidApplicationId);
        values.put("ios_app_id", club.iosAppId);
        values.put("portal_group_id", club.portalGroupId);
        // Follows the same rule as hours: a null list or a failed serialization leaves the
        // "services" key out.
        if (club.services != null) {
            try {
                values.put("services",
                        LoganSquare.serialize(club.services, ClubServiceJsonModel.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Hex text without a prefix becomes an integer, e.g. "FF0000" gives 16711680. A null
        // colour skips the column. Text that is not hex throws
        // NumberFormatException to the caller.
        int colour = parseColor(club.colour);
        if (club.colour != null) {
            values.put("colour", colour);
        }
        int gradientStart = parseColor(club.gradientStart);
        if (club.gradientStart != null) {
            values.put("gradient_start", gradientStart);
        }
        int gradientEnd = parseColor(club.gradientEnd);
        if (club.gradientEnd != null) {
            values.put("gradient_end", gradientEnd);
        }
        int accentColor = parseColor(club.accentColor);
        if (club.accentColor != null) {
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
}
