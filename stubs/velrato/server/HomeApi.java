// Stand-in for the home screen's part of the app's API server: the platform's "go Pro" content
// banner, which the landing dashboard shows to users without Pro (app_link "pro" opens the Pro
// screen). The banners themselves are served by ApiServer's content_banners.
package velrato.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.util.List;
import java.util.Map;

class HomeApi implements ApiServer.Area {

    HomeApi(ApiServer server) {
        server.banners.add(new ApiServer.Item(0, 0, ApiServer.SEED_TIME, new JsonParser().parse("{\"id\":2,"
                + "\"title\":\"Go Pro\",\"image\":\"gopro.png\",\"link\":\"\",\"app_link\":\"pro\",\"app_link_data\":\"\","
                + "\"valid_from\":" + ApiServer.SEED_TIME + ",\"valid_till\":4102444800,\"club_id\":0,\"target\":0,"
                + "\"deleted\":0,\"created\":" + (ApiServer.SEED_TIME - 1) + ",\"modified\":" + ApiServer.SEED_TIME + "}")
                .getAsJsonObject()));
    }

    @Override
    public JsonElement api(String method, List<String> seg, Map<String, List<String>> query, JsonObject body,
                           ApiServer.Account account) {
        return null;
    }

    @Override
    public ApiServer.Reply page(String method, String path, Map<String, List<String>> query, Headers headers,
                                String body) {
        return null;
    }
}
