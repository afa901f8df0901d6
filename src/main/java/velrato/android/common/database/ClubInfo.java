/*
 * Holds one club's contact, address, opening-hours and link details taken from a database row.
 * loadFromCursor fills every field from the cursor's current row, looking each column up by name,
 * and hasHours and hasServices tell callers whether those two text fields carry content.
 */
package velrato.android.common.database;

import android.database.Cursor;

import mobidapt.android.common.util.StringUtils;

public class ClubInfo {

    /**
     * The "club" schema declares id as INTEGER, but it is read with getString, so this holds the
     * id in text form.
     */
    public String clubId;
    public String name;
    public String email;
    public String website;
    public String location;
    public String phone;
    public String formattedAddress;
    public String classesLink;
    public String facebookPage;
    public String clubInfoCoverImage;
    public String hours;
    public String hoursNotes;
    /**
     * This is the only field read with getInt; all the others are read as strings.
     */
    public int portalGroupId;
    public String services;

    public boolean hasHours() {
        return StringUtils.isNotEmpty(hours);
    }

    public boolean hasServices() {
        return StringUtils.isNotEmpty(services);
    }

    /**
     * The cursor must already sit on a row. getColumnIndex returns -1 for a column the query did
     * not select, so the query must include every column named here. These names must match the
     * column names in ClubTableSchema.
     */
    public void loadFromCursor(Cursor cursor) {
        clubId = cursor.getString(cursor.getColumnIndex("id"));
        name = cursor.getString(cursor.getColumnIndex("name"));
        email = cursor.getString(cursor.getColumnIndex("email"));
        website = cursor.getString(cursor.getColumnIndex("website"));
        hours = cursor.getString(cursor.getColumnIndex("hours"));
        hoursNotes = cursor.getString(cursor.getColumnIndex("hours_notes"));
        location = cursor.getString(cursor.getColumnIndex("location"));
        phone = cursor.getString(cursor.getColumnIndex("phone"));
        formattedAddress = cursor.getString(cursor.getColumnIndex("formatted_address"));
        classesLink = cursor.getString(cursor.getColumnIndex("classes_link"));
        facebookPage = cursor.getString(cursor.getColumnIndex("facebook_page"));
        clubInfoCoverImage = cursor.getString(cursor.getColumnIndex("club_info_cover_image"));
        portalGroupId = cursor.getInt(cursor.getColumnIndex("portal_group_id"));
        services = cursor.getString(cursor.getColumnIndex("services"));
    }
}
