/*
 * Fetches the services of one club and delivers them on the main thread. loadServices enqueues a
 * GetClubServicesRequest; ServicesResponseCallback reads the body off the main thread and calls
 * parseServices, which parses it with LoganSquare and posts a ServicesDeliveryRunnable to the main
 * looper. The runnable calls the subclass's buildServicesResult there and posts the result on the
 * bus.
 */
package velrato.android.virtuagym.club.api;

import android.os.Handler;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.virtuagym.club.request.GetClubServicesRequest;
import velrato.android.virtuagym.http.HttpClientHolder;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.virtuagym.structure.domain.api.club.response.ClubServicesApiResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

/**
 * Loads club services asynchronously and posts the result on the main thread.
 */
public abstract class ClubServicesBaseLoader {

    /**
     * @param id the club id
     */
    public void loadServices(long id) {
        Request request = new GetClubServicesRequest(id).build();
        HttpClientHolder.getClient().newCall(request).enqueue(new ServicesResponseCallback(this));
    }

    void parseServices(final String json) {
        try {
            ClubServicesApiResponse response = LoganSquare.parse(json,
                    ClubServicesApiResponse.class);

            List<ClubServiceJsonModel> services = response.services;
            // Only a missing services field stops delivery: an empty array is not null, so it
            // still posts a result with no services. A parse IOException is printed and nothing is
            // posted.
            if (services != null) {
                Handler delivery = new Handler(Looper.getMainLooper());
                delivery.post(new ServicesDeliveryRunnable(this, services));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public abstract ClubServicesResult buildServicesResult(List<ClubServiceJsonModel> services);
}
