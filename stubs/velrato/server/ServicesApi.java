// Stand-in for the API server's QR code mappings (GET mapping?external_id=<code>, v1: the items that
// a printed code, e.g. a gym machine's sticker, stands for) and the account-services web page
// (/user/<username_url>/myservices, HTTP Basic auth) and the web portal's home page (/, the same auth). Part of ApiServer.
package velrato.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ServicesApi implements ApiServer.Area {

    final ApiServer server;
    /** External id (the text of a printed code) to the item it stands for. */
    final Map<String, JsonObject> mappings = new LinkedHashMap<>();

    ServicesApi(ApiServer server) {
        this.server = server;
        // The demo gym's machine stickers: the squat rack, the dumbbell rack and the spinning bikes.
        addMapping("DEMO-GYM-0001", "activity", 2);
        addMapping("DEMO-GYM-0002", "activity", 4);
        addMapping("DEMO-GYM-0003", "activity", 101);
    }

    void addMapping(String externalId, String type, long id) {
        JsonObject mapping = new JsonObject();
        mapping.addProperty("external_id", externalId);
        mapping.addProperty("type", type);
        mapping.addProperty("id", String.valueOf(id));
        mappings.put(externalId, mapping);
    }

    @Override
    public JsonElement api(String method, List<String> seg, Map<String, List<String>> query, JsonObject body,
                           ApiServer.Account account) throws ApiServer.ApiError {
        if (!"GET".equals(method) || seg.size() != 1 || !seg.get(0).equals("mapping")) {
            return null;
        }
        String externalId = ApiServer.first(query, "external_id");
        if (externalId == null) {
            throw new ApiServer.ApiError(400, "external_id missing");
        }
        JsonArray result = new JsonArray();
        if (mappings.containsKey(externalId)) {
            result.add(mappings.get(externalId));
        }
        return result;
    }

    @Override
    public ApiServer.Reply page(String method, String path, Map<String, List<String>> query, Headers headers, String body) {
        String[] parts = path.split("/");
        boolean portal = path.equals("/");
        if (!portal && (parts.length != 4 || !parts[1].equals("user") || !parts[3].equals("myservices"))) {
            return null;
        }
        ApiServer.Account account;
        try {
            account = server.authenticate(headers, new HashMap<String, List<String>>());
        } catch (ApiServer.ApiError e) {
            ApiServer.Reply reply = ApiServer.html("Log in", "<p>" + ApiServer.escape(e.getMessage()) + "</p>");
            reply.status = e.status;
            reply.headers.put("WWW-Authenticate", "Basic realm=\"myservices\"");
            return reply;
        }
        String name = ApiServer.escape(ApiServer.str(account.user, "firstname", "") + " "
                + ApiServer.str(account.user, "lastname", ""));
        if (portal) {
            return ApiServer.html("Web portal", "<p>" + name + "</p><ul><li><a href=\"/achievements\">Achievements</a></li>"
                    + "<li><a href=\"/user/" + ApiServer.escape(ApiServer.str(account.user, "username_url", ""))
                    + "/myservices\">Account Information</a></li></ul>");
        }
        if (!ApiServer.str(account.user, "username_url", "").equals(parts[2])) {
            ApiServer.Reply reply = ApiServer.html("Not found", "<p>This is not your services page.</p>");
            reply.status = 404;
            return reply;
        }
        StringBuilder clubs = new StringBuilder();
        for (ApiServer.Item club : server.clubs) {
            if (account.clubJoined.containsKey(club.id("id"))) {
                clubs.append("<li>").append(ApiServer.escape(ApiServer.str(club.json, "name", ""))).append("</li>");
            }
        }
        return ApiServer.html("Account Information", "<p>" + name + " (" + ApiServer.escape(account.email) + ")</p>"
                + (clubs.length() == 0 ? "<p>No club memberships.</p>" : "<p>Club memberships:</p><ul>" + clubs + "</ul>"));
    }
}
