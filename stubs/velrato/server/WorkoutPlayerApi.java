// Stand-in for the app's video host and its Pro-only exercises (the workout player's part of the
// REST API server stand-in): the platform's exercises get a video each, served as placeholder
// bytes at <root>/videos/<name> (no real video: the player shows the exercise's images), and one
// Pro-only exercise is added to the platform's exercises (both as in the app's bundled preload file).
package velrato.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.List;
import java.util.Map;

class WorkoutPlayerApi implements ApiServer.Area {

    static final long PRO_EXERCISE_ID = 6;

    WorkoutPlayerApi(ApiServer server) {
        server.addDefinition(PRO_EXERCISE_ID, 0, "burpee", "Burpee", 1, 8.0, "Quadriceps", "quadriceps", "Chest, Shoulders", 0, 0, "",
                "Squat, jump back into a plank, jump forward and up.");
        for (ApiServer.Item definition : server.activityDefinitions) {
            if (definition.club == 0) {
                definition.json.addProperty("video", ApiServer.str(definition.json, "url_id", "") + ".mp4");
            }
            definition.json.addProperty("pro", definition.id("id") == PRO_EXERCISE_ID ? 1 : 0);
        }
    }

    @Override
    public JsonElement api(String method, List<String> seg, Map<String, List<String>> query, JsonObject body,
                           ApiServer.Account account) {
        return null;
    }

    @Override
    public ApiServer.Reply page(String method, String path, Map<String, List<String>> query, Headers headers, String body) {
        if ("GET".equals(method) && path.matches("/videos/[a-z-]+\\.mp4")) {
            return new ApiServer.Reply(200, "video/mp4", "placeholder video " + path.substring(8));
        }
        return null;
    }
}
