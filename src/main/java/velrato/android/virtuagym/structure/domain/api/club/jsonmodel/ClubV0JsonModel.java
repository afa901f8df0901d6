/*
 * Declares the public fields LoganSquare fills when it reads a club from the v0 sync. Each
 * @JsonField name is the JSON key for the field below it, so renaming a Java field keeps the wire
 * format, while changing a name string changes it. Unlike ClubV1JsonModel, hours and services are
 * declared as plain strings rather than lists of nested models. The features and devices fields
 * exist only in this model.
 */
package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * A club as the v0 club sync sends it. Hours and services are kept as JSON text, the form they
 * are stored in; features and devices are the club's feature flags and supported devices.
 */
@JsonObject
public class ClubV0JsonModel {

    /**
     * A primitive, so it can never be null; it holds 0 until a value is assigned.
     */
    @JsonField(name = "id")
    public long id;

    @JsonField(name = "url_id")
    public String urlId;

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "domain")
    public String domain;

    @JsonField(name = "description")
    public String description;

    @JsonField(name = "logo")
    public String logo;

    @JsonField(name = "print_logo")
    public String printLogo;

    @JsonField(name = "logobg")
    public String logoBg;

    @JsonField(name = "classes_link")
    public String classesLink;

    @JsonField(name = "info_link")
    public String infoLink;

    /**
     * Declared as String, where ClubV1JsonModel declares a list of opening periods under the same
     * key.
     */
    @JsonField(name = "hours")
    public String hours;

    @JsonField(name = "hours_notes")
    public String hoursNotes;

    @JsonField(name = "facebook_page")
    public String facebookPage;

    @JsonField(name = "pro_link")
    public String proLink;

    @JsonField(name = "website")
    public String website;

    @JsonField(name = "email")
    public String email;

    @JsonField(name = "club_info_cover_image")
    public String clubInfoCoverImage;

    @JsonField(name = "location")
    public ClubLocationJsonModel location;

    @JsonField(name = "formatted_address")
    public String formattedAddress;

    @JsonField(name = "street_name")
    public String streetName;

    @JsonField(name = "city")
    public String city;

    @JsonField(name = "zipcode")
    public String zipcode;

    @JsonField(name = "country_code")
    public String countryCode;

    @JsonField(name = "phone")
    public String phone;

    @JsonField(name = "lang")
    public String lang;

    @JsonField(name = "android_application_id")
    public String androidApplicationId;

    @JsonField(name = "ios_app_id")
    public String iosAppId;

    /**
     * An int, unlike the long id; it is 0 until assigned.
     */
    @JsonField(name = "portal_group_id")
    public int portalGroupId;

    /**
     * A String here, where ClubV1JsonModel holds a list of service models under the same key.
     */
    @JsonField(name = "services")
    public String services;

    @JsonField(name = "colour")
    public String colour;

    @JsonField(name = "gradient_start")
    public String gradientStart;

    @JsonField(name = "gradient_end")
    public String gradientEnd;

    @JsonField(name = "accent_color")
    public String accentColor;

    @JsonField(name = "features")
    public ClubFeatureJsonModel features;

    /**
     * Stays null until assigned, which is a different state from an empty list.
     */
    @JsonField(name = "devices")
    public List<String> devices;
}
