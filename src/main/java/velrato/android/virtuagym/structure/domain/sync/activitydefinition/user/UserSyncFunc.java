/*
 * Reconciles the locally stored user with the user fetched from the API and returns an observable
 * of the save result. It serves as the zip combiner in UserSyncTaskOnSubscribe, so call receives
 * one stored user and one API user. It reaches the API, cleanup and local storage through the
 * owning UserSyncTask. The branches compare each user's last-modified millis with the cache
 * timestamp for the USER key. Before the final local save, a branch may clean definitions or push
 * the merged user.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import java.util.Locale;

import velrato.android.common.structure.domain.cache.CacheHelper;
import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.common.structure.domain.model.user.UserModel;

import rx.functions.Func2;
import rx.Observable;
import rx.schedulers.Schedulers;

class UserSyncFunc implements Func2<UserModel, UserModel, Observable<Integer>> {

    final UserSyncTaskOnSubscribe task;

    UserSyncFunc(UserSyncTaskOnSubscribe task) {
        this.task = task;
    }

    @Override
    public Observable<Integer> call(UserModel storedUser, UserModel apiUser) {
        Observable<Integer> saveResult;
        // With no API user there is nothing to reconcile, so a single 0 is emitted.
        if (apiUser == null) {
            saveResult = Observable.just(0);
        } else if (storedUser == null) {
            // With no stored user, an API user whose language matches the device locale is saved
            // directly. Any other API user is saved only after definitions are cleaned.
            saveResult = isDeviceLanguage(apiUser) ? saveLocally(apiUser) : cleanAndSyncUser(apiUser);
        } else {
            long apiLastModified = apiUser.getLastModified().getMillis();
            long storedLastModified = storedUser.getLastModified().getMillis();
            long cacheLastModified = CacheHelper.getLastModified(CacheKey.USER).getMillis();

            // A side counts as changed only when it is strictly newer than the cache. For example,
            // with cache 1000, API 1200 and stored 900, only the API side changed, and since 900
            // is not above 1200 the API user is saved locally.
            boolean apiRemoteChanged = apiLastModified > cacheLastModified;
            boolean storedRemoteChanged = storedLastModified > cacheLastModified;
            // storedUser.getLanguage() must be non-null here, otherwise equals cannot be called on
            // it.
            boolean languageChanged = !storedUser.getLanguage().equals(apiUser.getLanguage());

            if (languageChanged) {
                // if the user's language has changed, clean up and sync the user
                saveResult = cleanAndSyncUser(apiUser);
            } else if (!apiRemoteChanged && !storedRemoteChanged) {
                // nothing changed since the last sync
                saveResult = Observable.just(0);
            } else {
                // if any units changed, run a minimal sync
                syncMinimalIfUnitsChanged(storedUser, apiUser);

                // On equal timestamps the API copy wins and is saved as is.
                if (storedLastModified > apiLastModified) {
                    // the local user is newer: update all editable fields with locally stored
                    // values and send the user to the API
                    apiUser.setHeightUnit(storedUser.getHeightUnit());
                    apiUser.setWeightUnit(storedUser.getWeightUnit());
                    apiUser.setSelectedMetrics(storedUser.getSelectedMetrics());
                    apiUser.setGender(storedUser.getGender());
                    apiUser.setBirthdate(storedUser.getBirthdate());
                    apiUser.setHeight(storedUser.getHeight());

                    // Flat-mapping makes the local save of the merged apiUser run only after the
                    // push emits.
                    saveResult = task.task.userApi
                            .pushUser(apiUser).flatMap(new UserSyncDelayFunc(this, apiUser));
                } else {
                    saveResult = saveLocally(apiUser);
                }
            }
        }

        return saveResult;
    }

    private void syncMinimalIfUnitsChanged(UserModel storedUser, UserModel apiUser) {
        boolean weightUnitChanged = storedUser.getWeightUnit() != apiUser.getWeightUnit();
        boolean heightUnitChanged = storedUser.getHeightUnit() != apiUser.getHeightUnit();

        if (weightUnitChanged || heightUnitChanged) {
            // The subscription is neither returned nor awaited, so the minimal sync runs on its
            // own and is not part of the returned result.
            task.task.syncManager.syncMinimal().subscribe();
        }
    }

    private boolean isDeviceLanguage(UserModel apiUser) {
        return Locale.getDefault().getLanguage().equals(apiUser.getLanguage());
    }

    private Observable<Integer> cleanAndSyncUser(UserModel apiUser) {
        // The cleanup and the save chained after it both use the io scheduler.
        return task.task.syncManager.cleanDefinitions()
                .flatMap(new UserSyncDelayFunc(this, apiUser))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Package-visible so UserSyncDelayFunc can call it as the deferred save step.
     */
    final Observable<Integer> saveLocally(UserModel apiUser) {
        return task.task.userLocalStorage.save(apiUser);
    }

}
