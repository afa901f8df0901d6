/*
 * Resolves a raw code string into a LinkTarget through the server's mapping endpoint. On
 * subscription it makes a blocking GET with the string as external_id and reads the first entry of
 * the JSON array. It emits an activity target when that entry's type is activity, and null on any
 * other outcome. It calls onNext exactly once and never calls onCompleted or onError.
 */
package velrato.android.virtuagym;

import org.json.JSONArray;
import org.json.JSONObject;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.common.structure.data.logging.AppLogger;

import rx.Observable;
import rx.Subscriber;

final class ExternalIdOnSubscribe implements Observable.OnSubscribe<LinkTarget> {
    final String externalId;

    ExternalIdOnSubscribe(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public void call(Subscriber<? super LinkTarget> subscriber) {
        String query = "external_id=" + externalId;

        String url = Api.requester.buildUrl("mapping", 1, new String[]{query});

        final VitalenceResponse response = Api.requester.get(url);

        if (response.isOk() && response.isJsonArray()) {
            try {
                // An empty array makes getJSONObject(0) throw, which the catch below logs.
                JSONObject entry = ((JSONArray) response.body).getJSONObject(0);

                final String type = entry.getString("type");
                // A non-numeric id throws NumberFormatException here; it is logged and null is
                // emitted.
                final Integer id = Integer.valueOf(entry.getString("id"));

                if ("activity".equals(type)) {
                    subscriber.onNext(new LinkTarget("activity", id));
                    return;
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        // Runs on every path that emitted no activity target.
        subscriber.onNext((LinkTarget) null);
    }
}
