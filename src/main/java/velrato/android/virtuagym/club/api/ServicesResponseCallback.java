/*
 * OkHttp callback for a services request: it reads the whole response body as a string on OkHttp's
 * callback thread and hands it to the loader's parseServices.
 */
package velrato.android.virtuagym.club.api;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ServicesResponseCallback implements Callback {
    final ClubServicesBaseLoader loader;

    ServicesResponseCallback(ClubServicesBaseLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // failures are ignored
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read and passed on whatever the status code; parseServices decides whether
        // any services are present.
        String json = response.body().string();
        response.body().close();
        loader.parseServices(json);
    }
}
