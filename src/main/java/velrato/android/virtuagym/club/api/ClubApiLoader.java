/*
 * Fetches one club by id over HTTP and delivers it on the main thread. loadClub enqueues a
 * GetClubRequest on the shared client; ClubResponseCallback reads the body on OkHttp's callback
 * thread and calls parseClub, which parses it with LoganSquare and posts a ClubDeliveryRunnable to
 * the main looper. That runnable asks the subclass's buildResult for the event and posts it on the
 * bus.
 */
package velrato.android.virtuagym.club.api;

import android.os.Handler;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.virtuagym.club.request.GetClubRequest;
import velrato.android.virtuagym.http.HttpClientHolder;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.virtuagym.structure.domain.api.club.response.ClubSearchApiResponse;

import java.io.IOException;

import okhttp3.Request;

/**
 * Loads a single club asynchronously and posts the result on the main thread.
 */
public abstract class ClubApiLoader {

    public void loadClub(long id) {
        Request request = new GetClubRequest(id).build();
        // Each call enqueues its own request, so two calls give two independent deliveries in
        // whatever order the responses arrive.
        HttpClientHolder.getClient().newCall(request).enqueue(new ClubResponseCallback(this));
    }

    void parseClub(final String json) {
        try {
            ClubSearchApiResponse searchResponse = LoganSquare.parse(json,
                    ClubSearchApiResponse.class);
            ClubV1JsonModel club = searchResponse.club;
            // A body without a club, or one that fails to parse, posts nothing.
            if (club != null) {
                Handler delivery = new Handler(Looper.getMainLooper());
                delivery.post(new ClubDeliveryRunnable(this, club));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public abstract ClubResult buildResult(ClubV1JsonModel club);
}
