// Stand-in for the API server's club data beyond the demo gym (a second gym in Amsterdam and one in
// Rotterdam, so that club/search has areas and services to tell apart and a member can switch
// between clubs) and for the clubs' class schedule web page:
// /classes[/week/<yyyy-MM-dd>][/class/<guid>]?club_id=<id>[&event_type=<type>], the page that each
// club's classes_link opens. Part of ApiServer.
package velrato.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ClubApi implements ApiServer.Area {

    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    /** One weekly class of a club. */
    static class ClubClass {
        final long club;
        final String guid;
        final String type;
        final String name;
        final int day;
        final String start;

        ClubClass(long club, String guid, String type, String name, int day, String start) {
            this.club = club;
            this.guid = guid;
            this.type = type;
            this.name = name;
            this.day = day;
            this.start = start;
        }
    }

    final ApiServer server;
    final List<ClubClass> classes = new ArrayList<>();

    ClubApi(ApiServer server) {
        this.server = server;
        JsonObject demo = server.clubs.get(0).json;
        demo.addProperty("classes_link", "/classes?club_id=" + ApiServer.DEMO_CLUB_ID);
        demo.addProperty("website", "http://127.0.0.1/demo-gym");
        addClub(demo, 2, "canal-fitness", "Canal Fitness", 52.3676, 4.9041, "Prinsengracht 200, 1016 HD Amsterdam",
                "+31 20 111 1111", "[{\"day\":1,\"start\":\"06:00\",\"end\":\"12:00\"},{\"day\":1,\"start\":\"14:00\",\"end\":\"23:00\"},"
                        + "{\"day\":7,\"start\":\"00:00\",\"end\":\"00:00\"}]",
                "[{\"service_id\":\"1\",\"icon\":\"sauna.png\",\"text\":\"Sauna\"},{\"service_id\":\"3\",\"icon\":\"boxing.png\",\"text\":\"Boxing\"}]");
        addClub(demo, 3, "harbour-gym", "Harbour Gym", 51.9225, 4.4792, "Wilhelminakade 1, 3072 AP Rotterdam",
                "+31 10 222 2222", "[{\"day\":2,\"start\":\"08:00\",\"end\":\"20:00\"}]",
                "[{\"service_id\":\"2\",\"icon\":\"pool.png\",\"text\":\"Swimming pool\"}]");
        // Harbour Gym's members have no progress tracker (the app then offers the scale to those who log by hand).
        server.clubs.get(2).json.getAsJsonObject("features").addProperty("progress_tracker", false);
        classes.add(new ClubClass(1, "demo-yoga-mon", "yoga", "Morning yoga", 1, "08:00"));
        classes.add(new ClubClass(1, "demo-spinning-wed", "spinning", "Spinning", 3, "19:00"));
        classes.add(new ClubClass(1, "demo-yoga-sat", "yoga", "Weekend yoga", 6, "10:00"));
        classes.add(new ClubClass(2, "canal-boxing-tue", "boxing", "Boxing basics", 2, "18:30"));
    }

    /** A club like the demo gym, with its own id, name, place, hours and services. */
    void addClub(JsonObject like, long id, String urlId, String name, double lat, double lng, String address,
                 String phone, String hours, String services) {
        JsonObject club = copy(like);
        club.addProperty("id", id);
        club.addProperty("url_id", urlId);
        club.addProperty("name", name);
        club.addProperty("classes_link", "/classes?club_id=" + id);
        club.addProperty("website", "");
        club.addProperty("email", urlId + "@example.com");
        club.addProperty("phone", phone);
        club.addProperty("formatted_address", address);
        JsonObject location = new JsonObject();
        location.addProperty("lat", String.valueOf(lat));
        location.addProperty("lng", String.valueOf(lng));
        club.add("location", location);
        club.add("hours", new JsonParser().parse(hours));
        club.add("services", new JsonParser().parse(services));
        server.clubs.add(new ApiServer.Item(0, 0, ApiServer.SEED_TIME, club));
        JsonObject settings = copy(server.clubSettings.get((long) ApiServer.DEMO_CLUB_ID));
        settings.addProperty("club_id", String.valueOf(id));
        for (JsonElement item : settings.getAsJsonArray("navigation_items")) {
            item.getAsJsonObject().addProperty("navigation_item_id", id * 100 + lng(item, "navigation_item_id"));
        }
        server.clubSettings.put(id, settings);
    }

    static JsonObject copy(JsonObject json) {
        return new JsonParser().parse(json.toString()).getAsJsonObject();
    }

    static long lng(JsonElement json, String key) {
        return ApiServer.lng(json.getAsJsonObject(), key, 0);
    }

    @Override
    public JsonElement api(String method, List<String> seg, Map<String, List<String>> query, JsonObject body,
                           ApiServer.Account account) {
        return null;
    }

    /** The schedule page: the club's classes of the week (from the given date), of one type, or one class. */
    @Override
    public ApiServer.Reply page(String method, String path, Map<String, List<String>> query, Headers headers, String body) {
        if (!path.equals("/classes") && !path.startsWith("/classes/")) {
            return null;
        }
        long clubId = (long) ApiServer.qnum(query, "club_id", -1);
        JsonObject club = null;
        for (ApiServer.Item item : server.clubs) {
            if (item.id("id") == clubId) {
                club = item.json;
            }
        }
        if (club == null) {
            ApiServer.Reply reply = ApiServer.html("Not found", "<p>No such club.</p>");
            reply.status = 404;
            return reply;
        }
        String title = ApiServer.str(club, "name", "") + " schedule";
        String rest = path.substring("/classes".length());
        if (rest.startsWith("/class/")) {
            for (ClubClass clubClass : classes) {
                if (clubClass.club == clubId && clubClass.guid.equals(rest.substring("/class/".length()))) {
                    return ApiServer.html(title, "<p>" + row(clubClass, DAYS[clubClass.day - 1]) + "</p>");
                }
            }
            ApiServer.Reply reply = ApiServer.html(title, "<p>No such class.</p>");
            reply.status = 404;
            return reply;
        }
        Calendar weekStart = null;
        if (rest.startsWith("/week/")) {
            weekStart = Calendar.getInstance();
            try {
                weekStart.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(rest.substring("/week/".length())));
            } catch (ParseException e) {
                ApiServer.Reply reply = ApiServer.html(title, "<p>Not a date: " + ApiServer.escape(rest) + "</p>");
                reply.status = 400;
                return reply;
            }
        }
        String type = ApiServer.first(query, "event_type");
        StringBuilder list = new StringBuilder("<ul>");
        for (ClubClass clubClass : classes) {
            if (clubClass.club == clubId && (type == null || type.equals(clubClass.type))) {
                String when = DAYS[clubClass.day - 1];
                if (weekStart != null) {
                    Calendar date = (Calendar) weekStart.clone();
                    // Monday = 1 in the class, Calendar.MONDAY = 2; the date falls in the 7 days from weekStart.
                    date.add(Calendar.DAY_OF_MONTH, (clubClass.day % 7 + 1 - date.get(Calendar.DAY_OF_WEEK) + 7) % 7);
                    when += " " + new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getTime());
                }
                list.append("<li>").append(row(clubClass, when)).append("</li>");
            }
        }
        return ApiServer.html(title, list.append("</ul>").toString());
    }

    static String row(ClubClass clubClass, String when) {
        return ApiServer.escape(when + " " + clubClass.start + " " + clubClass.name) + " (" + ApiServer.escape(clubClass.type) + ")";
    }
}
