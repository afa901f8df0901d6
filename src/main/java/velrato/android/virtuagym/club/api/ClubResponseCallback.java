/*
 * OkHttp callback for a club request that reads the response body as a string and passes it to the
 * loader's parseClub; it runs on OkHttp's callback thread, not the main thread.
 */
package velrato.android.virtuagym.club.api;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ClubResponseCallback implements Callback {
    final ClubApiLoader loader;

    ClubResponseCallback(ClubApiLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // failures are ignored
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Any response that arrives is read and passed on whatever its status; parseClub then
        // decides whether a club is present.
        String json = response.body().string();
        response.body().close();
        loader.parseClub(json);
    }
}
