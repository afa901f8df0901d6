/*
 * Holds one club's profile as plain values. Every field is set once in a constructor and only read
 * through getters, since no setters exist. Both constructors fill the same fields. The list-taking
 * one serializes its hours and services lists with LoganSquare through toJson, then delegates to
 * the string-taking one, so both paths leave JSON text or null in hours and services. Callers that
 * need the lists back must parse getHours and getServices themselves.
 */
package velrato.android.virtuagym.structure.domain.model.club;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.io.IOException;
import java.util.List;

/**
 * A club as synced from the API (v0) and stored in the "club" table. The opening hours and
 * services are kept as the JSON text the table stores.
 */
public class Club {

    /**
     * Numeric club key, separate from the string urlId below; getId and getClubId both read it.
     */
    private long id;
    private String urlId;
    private String name;
    private String facebookPage;
    private String proLink;
    private String description;
    private String logo;
    private String printLogo;
    private String domain;
    private String logoBg;
    private String colour;
    private String gradientStart;
    private String gradientEnd;
    private String infoLink;
    private String classesLink;
    private String androidApplicationId;
    private String iosAppId;
    /**
     * Holds JSON text of the opening periods. It is null when the list constructor got a null list
     * or serialization failed. The string constructor stores whatever text it receives without
     * parsing or checking it.
     */
    private String hours;
    private String hoursNotes;
    private String countryCode;
    private String streetName;
    private String zipcode;
    private String city;
    private String website;
    private String email;
    private String phone;
    private String location;
    private String accentColor;
    private String formattedAddress;
    private String lang;
    private String clubInfoCoverImage;
    /**
     * The only int field, so unlike every String field here it can never be null.
     */
    private int portalGroupId;
    /**
     * Holds JSON text of the services, with the same null cases as hours: a null list or a failed
     * serialization in toJson.
     */
    private String services;

    /**
     * Takes the opening hours and services as the JSON text the API sends and the table stores.
     */
    public Club(long id,
                String urlId,
                String name,
                String facebookPage,
                String proLink,
                String description,
                String logo,
                String printLogo,
                String domain,
                String logoBg,
                String colour,
                String gradientStart,
                String gradientEnd,
                String infoLink,
                String classesLink,
                String androidApplicationId,
                String iosAppId,
                String hours,
                String hoursNotes,
                String countryCode,
                String streetName,
                String zipcode,
                String city,
                String website,
                String email,
                String phone,
                String location,
                String accentColor,
                String formattedAddress,
                String lang,
                String clubInfoCoverImage,
                int portalGroupId,
                String services) {
        // Each argument is assigned as given, with no null checks, trimming or validation, so null
        // strings pass straight through to the getters.
        this.id = id;
        this.urlId = urlId;
        this.name = name;
        this.facebookPage = facebookPage;
        this.proLink = proLink;
        this.description = description;
        this.logo = logo;
        this.printLogo = printLogo;
        this.domain = domain;
        this.logoBg = logoBg;
        this.colour = colour;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.infoLink = infoLink;
        this.classesLink = classesLink;
        this.androidApplicationId = androidApplicationId;
        this.iosAppId = iosAppId;
        this.hours = hours;
        this.hoursNotes = hoursNotes;
        this.countryCode = countryCode;
        this.streetName = streetName;
        this.zipcode = zipcode;
        this.city = city;
        this.website = website;
        this.email = email;
        this.phone = phone;
        this.location = location;
        this.accentColor = accentColor;
        this.formattedAddress = formattedAddress;
        this.lang = lang;
        this.clubInfoCoverImage = clubInfoCoverImage;
        this.portalGroupId = portalGroupId;
        this.services = services;
    }

    /**
     * Takes the opening hours and services as lists, as read back from the table.
     */
    public Club(long id,
                String urlId,
                String name,
                String facebookPage,
                String proLink,
                String description,
                String logo,
                String printLogo,
                String domain,
                String logoBg,
                String colour,
                String gradientStart,
                String gradientEnd,
                String infoLink,
                String classesLink,
                String androidApplicationId,
                String iosAppId,
                List<ClubOpeningPeriodJsonModel> hours,
                String hoursNotes,
                String countryCode,
                String streetName,
                String zipcode,
                String city,
                String website,
                String email,
                String phone,
                String location,
                String accentColor,
                String formattedAddress,
                String lang,
                String clubInfoCoverImage,
                int portalGroupId,
                List<ClubServiceJsonModel> services) {
        // Converts the two lists first, so the string constructor stays the single place that
        // assigns fields. Keep the argument order identical to that constructor, because nearly
        // every parameter is a String and a swap would still compile. For example, an empty hours
        // list is serialized rather than stored as null, since toJson checks only for null.
        this(id,
                urlId,
                name,
                facebookPage,
                proLink,
                description,
                logo,
                printLogo,
                domain,
                logoBg,
                colour,
                gradientStart,
                gradientEnd,
                infoLink,
                classesLink,
                androidApplicationId,
                iosAppId,
                toJson(hours, ClubOpeningPeriodJsonModel.class),
                hoursNotes,
                countryCode,
                streetName,
                zipcode,
                city,
                website,
                email,
                phone,
                location,
                accentColor,
                formattedAddress,
                lang,
                clubInfoCoverImage,
                portalGroupId,
                toJson(services, ClubServiceJsonModel.class));
    }

    public long getId() {
        return id;
    }

    public String getUrlId() {
        return urlId;
    }

    public String getName() {
        return name;
    }

    public String getFacebookPage() {
        return facebookPage;
    }

    public String getProLink() {
        return proLink;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public String getPrintLogo() {
        return printLogo;
    }

    public String getDomain() {
        return domain;
    }

    public String getLogoBg() {
        return logoBg;
    }

    public String getColour() {
        return colour;
    }

    public String getGradientStart() {
        return gradientStart;
    }

    public String getGradientEnd() {
        return gradientEnd;
    }

    public String getInfoLink() {
        return infoLink;
    }

    public String getClassesLink() {
        return classesLink;
    }

    public String getAndroidApplicationId() {
        return androidApplicationId;
    }

    public String getIosAppId() {
        return iosAppId;
    }

    /**
     * @return the hours as JSON text
     */
    public String getHours() {
        // Returns the stored text unparsed. A null here can mean either that no hours list was
        // given or that serialization failed, and the two cases cannot be told apart.
        return hours;
    }

    public String getHoursNotes() {
        return hoursNotes;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCity() {
        return city;
    }

    public String getWebsite() {
        return website;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getLocation() {
        return location;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getLang() {
        return lang;
    }

    public String getClubInfoCoverImage() {
        return clubInfoCoverImage;
    }

    public int getPortalGroupId() {
        return portalGroupId;
    }

    /**
     * @return the services as JSON text
     */
    public String getServices() {
        // Unparsed text, null under the same two conditions as getHours.
        return services;
    }

    /**
     * Same as {@link #getId()}.
     */
    public long getClubId() {
        return id;
    }

    /**
     * Passes the element class so LoganSquare can use that type's mapper for each list entry; a
     * null list returns null without calling the library.
     */
    private static <T> String toJson(List<T> list, Class<T> type) {
        if (list == null) {
            return null;
        }
        // An IOException does not escape: the stack trace is printed and null is returned, so
        // building a Club never fails on list content, but the field ends up null.
        try {
            return LoganSquare.serialize(list, type);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
