// Stand-in for the app's REST API server, part for workout plans: the demo club's own plan beside the
// platform's plan that ApiServer seeds. ApiServer itself serves the plan calls (plan/definition with
// club_id, /mine, create, update, delete).
package velrato.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.util.List;
import java.util.Map;

class PlanApi implements ApiServer.Area {

    PlanApi(ApiServer server) {
        JsonObject circuit = server.newPlan(2000, ApiServer.DEMO_CLUB_ID, "Demo gym circuit", ApiServer.SEED_TIME);
        circuit.addProperty("description", "The club's spinning and push-up circuit.");
        circuit.addProperty("duration", 3000);
        server.fillPlan(circuit, days("[[{\"act_id\":101,\"duration\":2700},{\"act_id\":1,\"reps\":[10,10]}]]"));
        server.plans.add(new ApiServer.Item(0, ApiServer.DEMO_CLUB_ID, ApiServer.SEED_TIME, circuit));
    }

    static JsonObject days(String actDays) {
        JsonObject body = new JsonObject();
        body.add("act_days", new JsonParser().parse(actDays));
        return body;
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
