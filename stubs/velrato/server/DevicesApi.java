// Stand-in for the part of the app's API server that knows the NeoHealth devices: the body-metric
// definitions that the wristband and the scale fill (steps, distance, kcal, active and sleep hours;
// weight and body composition) and the two activity definitions that the wristband's days are logged
// under (517 steps, 145 sleep, the ids the app's wristband service uses). It adds them to the seed
// data that the sync serves; it answers no call of its own.
package velrato.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.List;
import java.util.Map;

class DevicesApi implements ApiServer.Area {

    DevicesApi(ApiServer server) {
        server.addMetricDefinition("steps", "Steps", 0, "steps", "steps", 10, 100000);
        server.addMetricDefinition("steps_distance", "Distance", 2, "km", "mi", 11, 200);
        server.addMetricDefinition("steps_kcal", "Calories burned", 0, "kcal", "kcal", 12, 10000);
        server.addMetricDefinition("hours_active", "Active hours", 3, "h", "h", 13, 24);
        server.addMetricDefinition("hours_sleep", "Hours of sleep", 3, "h", "h", 14, 24);
        server.addMetricDefinition("bmi", "BMI", 0, "", "", 6, 100);
        server.addMetricDefinition("fat_mass", "Fat mass", 1, "kg", "lbs", 7, 500);
        server.addMetricDefinition("fat_free_mass", "Fat-free mass", 1, "kg", "lbs", 8, 500);
        server.addMetricDefinition("visceral", "Visceral fat", 0, "", "", 9, 60);
        server.addMetricDefinition("musclemass", "Muscle mass (kg)", 1, "kg", "lbs", 15, 500);
        server.addMetricDefinition("metabolicrate", "Metabolic rate", 0, "kcal", "kcal", 16, 10000);
        server.addMetricDefinition("bonemass", "Bone mass (kg)", 1, "kg", "lbs", 17, 500);
        server.addDefinition(517, 0, "walking", "Walking", 0, 3.5, "Quadriceps", "quadriceps", "Calves", 0, 3600, "",
                "Steps counted by your activity tracker.");
        server.addDefinition(145, 0, "sleep", "Sleep", 0, 0.9, "", "", "", 0, 28800, "",
                "Sleep tracked by your activity tracker.");
    }

    @Override
    public JsonElement api(String method, List<String> seg, Map<String, List<String>> query, JsonObject body,
                           ApiServer.Account account) {
        return null;
    }

    @Override
    public ApiServer.Reply page(String method, String path, Map<String, List<String>> query, Headers headers, String body) {
        return null;
    }
}
