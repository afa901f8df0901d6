/*
 * OkHttp callback for the clubs request. A response body is read fully into a string on the
 * callback thread, then handed to the main thread inside a ResponseBodyRunnable.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ClubFinderResponseCallback implements Callback {
    final ClubFinder finder;

    ClubFinderResponseCallback(ClubFinder finder) {
        this.finder = finder;
    }
    /**
     * A failure posts nothing, so no parse follows that request.
     */
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String body = response.body().string();
        response.body().close();
        // OkHttp calls this off the main thread, so parsing, which touches the fragment, is moved
        // to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ResponseBodyRunnable(this, body));
    }
}
