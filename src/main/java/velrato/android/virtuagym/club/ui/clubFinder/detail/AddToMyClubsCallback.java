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

/**
 * OkHttp runs these callbacks off the main thread, so view work is posted to the main looper.
 */
class AddToMyClubsCallback implements Callback {
    final ClubFinderClubDetail detail;

    AddToMyClubsCallback(ClubFinderClubDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        Log.d("AddToMyClubs", "Failure : " + call.a().d().toString());
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d("AddToMyClubs", "Response : " + response.b() + " : " + response.d());

        // Nothing visible happens when response.c() is false or the save returns false.
        if (response.c()) {
            ClubDataSource dataSource = new ClubDataSource();
            boolean saved = dataSource.save(detail.club);
            if (saved) {
                // A stored preference overrides the resource default.
                boolean shouldLoadData = Api.Preferences.getBoolean("feature.enable_custom_homescreen", detail.getResources().getBoolean(R.bool.feature_enable_custom_homescreen));
                if (shouldLoadData) {
                    // This path reaches showClubOnMainThread through ClubSavedAction once the
                    // syncer emits.
                    loadClubThenShow();
                } else {
                    showClubOnMainThread();
                }
            }
        }
    }

    private void loadClubThenShow() {
        rx.o.a(detail.clubSyncer).b(Schedulers.io()).a(rx.a.b.a_2.a())
                .a(new ClubSavedAction(this));
    }

    final void showClubOnMainThread() {
        new Handler(Looper.getMainLooper()).post(new SelectedClubUpdater(this));
    }
}
