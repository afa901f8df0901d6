/*
 * Handles the reply to an add-club HTTP call. On a successful response it stores the detail
 * screen's club locally and then updates the screen. When the custom home screen flag is on, it
 * first runs the detail's club syncer and waits for its result through ClubSavedAction. Otherwise
 * it goes straight to showClubOnMainThread. Both paths end with SelectedClubUpdater posted to the
 * main looper, since onResponse may run off the main thread.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.db.club.ClubDataSource;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

class AddToMyClubsCallback implements Callback {
    final ClubFinderClubDetail detail;

    AddToMyClubsCallback(ClubFinderClubDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        Log.d("AddToMyClubs", "Failure : " + call.request().body().toString());
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d("AddToMyClubs", "Response : " + response.code() + " : " + response.message());
        // The body is never read, so the response is closed at once to release it. Only the status
        // code and message are used, and both are read before or without the body.
        response.close();

        // Nothing visible happens when response.isSuccessful() is false or the save returns false.
        if (response.isSuccessful()) {
            ClubDataSource dataSource = new ClubDataSource();
            boolean saved = dataSource.save(detail.club);
            if (saved) {
                // This flag picks the path. When it is true, the club syncer must finish before
                // the header and the selected club setting are updated.
                boolean shouldLoadData = Api.settings.getBoolean("feature.enable_custom_homescreen", detail.getResources().getBoolean(R.bool.feature_enable_custom_homescreen));
                if (shouldLoadData) {
                    loadClubThenShow();
                } else {
                    showClubOnMainThread();
                }
            }
        }
    }

    private void loadClubThenShow() {
        // The syncer runs on the IO scheduler and its Long result reaches ClubSavedAction on the
        // main thread. An error is only logged, and the screen and setting are then left
        // unchanged.
        Observable.create(detail.clubSyncer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClubSavedAction(this), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("AddToMyClubs", "Club app settings failed : " + throwable);
                    }
                });
    }

    /**
     * It posts instead of running directly, so the views are touched on the main looper whichever
     * thread calls it. It is package-private so ClubSavedAction can reach it.
     */
    final void showClubOnMainThread() {
        new Handler(Looper.getMainLooper()).post(new SelectedClubUpdater(this));
    }
}
