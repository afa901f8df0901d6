package velrato.android.virtuagym;

import org.json.JSONArray;
import org.json.JSONObject;

import velrato.android.common.Api;
import velrato.android.common.net.ApiResponse;
import velrato.android.common.structure.data.logging.AppLogger;

import rx.af;
import rx.ag;

final class ExternalIdOnSubscribe implements af<LinkTarget> {
    final String externalId;

    ExternalIdOnSubscribe(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public void a(ag<? super LinkTarget> subscriber) {
        String query = "external_id=" + externalId;

        String responce = Api.ApiClient.buildUrl("mapping", 1, new String[]{query});

        // The request runs synchronously on the subscribing thread.
        final ApiResponse response = Api.ApiClient.request(responce);

        if (response.isOk() && response.isJsonArray()) {
            try {
                // Only the first array element is used. An empty array throws here, and the
                // exception is caught and logged below.
                JSONObject entry = ((JSONArray) response.body).getJSONObject(0);

                final String type = entry.getString("type");
                // The id arrives as a string. Non-numeric text throws and is caught below.
                final Integer id = Integer.valueOf(entry.getString("id"));

                // Only "activity" mappings produce a target. Other types fall through.
                if ("activity".equals(type)) {
                    subscriber.a(new LinkTarget("activity", id));
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        // Runs on every path, so a matched activity target is followed by a null emission.
        subscriber.a((LinkTarget) null);
    }
}
