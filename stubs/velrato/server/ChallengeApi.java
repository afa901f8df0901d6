/*
 * Stand-in for the challenge part of the app's REST API server (see ApiServer): challenges, joining and
 * leaving them, and leaderboards computed from the participants' logged activities. In memory only.
 */
package velrato.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class ChallengeApi implements ApiServer.Area {

    private static final long DAY = 24 * 60 * 60;

    private final ApiServer server;
    private final Map<Long, JsonObject> challenges = new LinkedHashMap<>();
    private final Map<Long, Set<Long>> participants = new LinkedHashMap<>();

    ChallengeApi(ApiServer server) {
        this.server = server;
        long now = System.currentTimeMillis() / 1000;
        add(1, "Burn 2000 kcal", "Burn 2000 kcal with your workouts within four weeks.", "kcal", "kcal", 2000,
                now - 7 * DAY, now + 21 * DAY);
        add(2, "20 workouts", "Finish 20 exercises this month.", "activities", "exercises", 20,
                now - 3 * DAY, now + 27 * DAY);
        add(3, "Summer plank", "Hold your planks all summer long.", "duration", "min", 300,
                now - 200 * DAY, now - 100 * DAY);
        // A second participant who has logged a workout already, for the leaderboards.
        ApiServer.Account alex = server.addAccount(server.nextId++, "alex@example.com", "alex1234", "Alex", "Runner",
                "en", "Europe/Amsterdam", ApiServer.SEED_TIME);
        JsonObject workout = new JsonObject();
        workout.addProperty("id", server.nextId++);
        workout.addProperty("act_id", 1);
        workout.addProperty("done", 1);
        workout.addProperty("kcal", 450);
        workout.addProperty("duration", 2400);
        workout.addProperty("timestamp", now - DAY);
        server.activities.add(new ApiServer.Item(alex.id, 0, now - DAY, workout));
        participants.get(1L).add(alex.id);
        participants.get(2L).add(alex.id);
    }

    private void add(long id, String name, String descr, String type, String unit, double goal, long start, long end) {
        JsonObject challenge = new JsonObject();
        challenge.addProperty("challenge_id", id);
        challenge.addProperty("name", name);
        challenge.addProperty("descr", descr);
        challenge.addProperty("type", type);
        challenge.addProperty("unit", unit);
        challenge.addProperty("goal_value", goal);
        challenge.addProperty("start_timestamp", start);
        challenge.addProperty("end_timestamp", end);
        challenge.addProperty("recurring_time", 0);
        challenge.addProperty("is_private", 0);
        challenge.addProperty("club_id", 0);
        challenge.addProperty("thumb", "");
        challenge.addProperty("reward_name", name + " medal");
        challenge.addProperty("reward_image", "");
        challenges.put(id, challenge);
        participants.put(id, new LinkedHashSet<Long>());
    }

    @Override
    public JsonElement api(String method, List<String> seg, Map<String, List<String>> query, JsonObject body,
                           ApiServer.Account account) throws ApiServer.ApiError {
        if (seg.isEmpty() || !seg.get(0).equals("challenge") || account == null) {
            return null;
        }
        boolean get = "GET".equals(method);
        if (seg.size() == 2 && seg.get(1).equals("joined") && get) {
            JsonArray result = new JsonArray();
            for (long id : challenges.keySet()) {
                if (participants.get(id).contains(account.id)) {
                    result.add(view(id, account));
                }
            }
            return result;
        } else if (seg.size() == 2 && seg.get(1).equals("search") && get) {
            return search(query, account);
        }
        long id = seg.size() > 1 ? ApiServer.parseId(seg.get(1)) : -1;
        if (!challenges.containsKey(id)) {
            throw new ApiServer.ApiError(404, "No such challenge");
        }
        String sub = seg.size() > 2 ? seg.get(2) : "";
        if (sub.isEmpty() && get) {
            return view(id, account);
        } else if ((sub.equals("join") || sub.equals("leave")) && !get) {
            if (sub.equals("join")) {
                participants.get(id).add(account.id);
            } else {
                participants.get(id).remove(account.id);
            }
            return view(id, account);
        } else if (sub.equals("updates") && get) {
            return new JsonArray();
        } else if (sub.equals("ranking") && get) {
            return ranking(id, ApiServer.first(query, "ranking_type"), account);
        }
        return null;
    }

    /** Challenges whose name holds the query, newest first, a page of max_results at a time. */
    private JsonArray search(Map<String, List<String>> query, ApiServer.Account account) {
        String text = ApiServer.first(query, "query");
        text = text == null ? "" : text.toLowerCase(Locale.ROOT);
        int page = (int) ApiServer.qnum(query, "page", 1);
        int max = (int) ApiServer.qnum(query, "max_results", 10);
        List<Long> found = new ArrayList<>();
        for (Map.Entry<Long, JsonObject> entry : challenges.entrySet()) {
            if (entry.getValue().get("name").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                found.add(0, entry.getKey());
            }
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * max; i < found.size() && i < page * max; i++) {
            result.add(view(found.get(i), account));
        }
        return result;
    }

    /** The challenge as the account sees it: joined or not, and its own and the combined progress. */
    private JsonObject view(long id, ApiServer.Account account) {
        JsonObject challenge = new JsonParser().parse(challenges.get(id).toString()).getAsJsonObject();
        double goal = challenge.get("goal_value").getAsDouble();
        double own = progress(id, account.id);
        double combined = 0;
        for (long participant : participants.get(id)) {
            combined += progress(id, participant);
        }
        challenge.addProperty("joined", participants.get(id).contains(account.id));
        challenge.addProperty("progress_value", own);
        challenge.addProperty("progress_perc", (int) Math.min(100, Math.floor(own * 100 / goal)));
        challenge.addProperty("combined_progress", (int) combined);
        return challenge;
    }

    /** What the user's done activities within the challenge's time add up to, in the challenge's unit. */
    private double progress(long id, long userId) {
        JsonObject challenge = challenges.get(id);
        long start = challenge.get("start_timestamp").getAsLong();
        long end = challenge.get("end_timestamp").getAsLong();
        String type = challenge.get("type").getAsString();
        double total = 0;
        for (ApiServer.Item item : server.activities) {
            long time = ApiServer.lng(item.json, "timestamp", 0);
            if (item.owner != userId || item.deleted() || ApiServer.lng(item.json, "done", 0) == 0
                    || time < start || time > end) {
                continue;
            }
            if (type.equals("activities")) {
                total += 1;
            } else if (type.equals("duration")) {
                total += ApiServer.lng(item.json, "duration", 0) / 60.0;
            } else if (item.json.has(type)) {
                total += item.json.get(type).getAsDouble();
            }
        }
        return total;
    }

    /**
     * ranking_type: ranking (every participant), in_progress (those short of the goal), buddies_progress and
     * buddies_finished (the user's own entry, short of or past the goal: this stand-in knows no buddies).
     */
    private JsonArray ranking(long id, String type, ApiServer.Account account) {
        double goal = challenges.get(id).get("goal_value").getAsDouble();
        String unit = challenges.get(id).get("unit").getAsString();
        List<Long> users = new ArrayList<>(participants.get(id));
        users.sort((a, b) -> Double.compare(progress(id, b), progress(id, a)));
        JsonArray result = new JsonArray();
        for (int i = 0; i < users.size(); i++) {
            long userId = users.get(i);
            double progress = progress(id, userId);
            boolean inProgress = progress < goal;
            boolean buddies = type != null && type.startsWith("buddies");
            if (("in_progress".equals(type) || "buddies_progress".equals(type)) && !inProgress
                    || "buddies_finished".equals(type) && inProgress || buddies && userId != account.id) {
                continue;
            }
            ApiServer.Account user = null;
            for (ApiServer.Account each : server.accounts) {
                user = each.id == userId ? each : user;
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("user_displayname", ApiServer.str(user.user, "firstname", "") + " "
                    + ApiServer.str(user.user, "lastname", ""));
            row.addProperty("user_avatar", "");
            row.addProperty("ranking", i + 1);
            row.addProperty("dif_since_start", String.format(Locale.US, "%.0f", progress));
            row.addProperty("unit", unit);
            row.addProperty("in_progress", inProgress);
            result.add(row);
        }
        return result;
    }

    @Override
    public ApiServer.Reply page(String method, String path, Map<String, List<String>> query, Headers headers,
                                String body) {
        return null;
    }
}
