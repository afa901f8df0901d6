package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import java.util.Locale;

import velrato.android.common.structure.domain.cache.CacheHelper;
import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.common.structure.domain.model.user.UserModel;

import rx.b.i;
import rx.o;
import rx.schedulers.Schedulers;

class UserSyncFunc implements i<UserModel, UserModel, o<Integer>> {

    final UserSyncTaskOnSubscribe task;

    UserSyncFunc(UserSyncTaskOnSubscribe task) {
        this.task = task;
    }

    @Override
    public o<Integer> a(UserModel storedUser, UserModel apiUser) {
        o<Integer> saveResult;
        // With no API user nothing is saved and 0 is emitted.
        if (apiUser == null) {
            saveResult = o.a(0);
        } else if (storedUser == null) {
            // First sync: if the server language matches the device language, the API user is
            // saved directly. Otherwise definitions are cleaned first and the user is saved
            // afterwards.
            saveResult = isDeviceLanguage(apiUser) ? saveLocally(apiUser) : cleanAndSyncUser(apiUser);
        } else {
            long apiLastModified = apiUser.getLastModified().getMillis();
            long storedLastModified = storedUser.getLastModified().getMillis();
            long cacheLastModified = CacheHelper.getLastModified(CacheKey.USER).getMillis();

            // A copy counts as changed if it was modified after the user cache timestamp. For
            // example, with cache 1000, stored 1500 and API 1200, both are changed, and the stored
            // copy wins below since 1500 > 1200.
            boolean apiRemoteChanged = apiLastModified > cacheLastModified;
            boolean storedRemoteChanged = storedLastModified > cacheLastModified;
            boolean languageChanged = !storedUser.getLanguage().equals(apiUser.getLanguage());

            if (languageChanged) {
                // if the user's language has changed, clean up and sync the user
                saveResult = cleanAndSyncUser(apiUser);
            } else if (!apiRemoteChanged && !storedRemoteChanged) {
                // nothing changed since the last sync
                saveResult = o.a(0);
            } else {
                // if any units changed, run a minimal sync
                syncMinimalIfUnitsChanged(storedUser, apiUser);

                // Equal timestamps favour the API copy, which is then saved locally.
                if (storedLastModified > apiLastModified) {
                    // the local user is newer: update all editable fields with locally stored
                    // values and send the user to the API
                    apiUser.setHeightUnit(storedUser.getHeightUnit());
                    apiUser.setWeightUnit(storedUser.getWeightUnit());
                    apiUser.setSelectedMetrics(storedUser.getSelectedMetrics());
                    apiUser.setGender(storedUser.getGender());
                    apiUser.setBirthdate(storedUser.getBirthdate());
                    apiUser.setHeight(storedUser.getHeight());

                    // The upload comes first, and the local save of the merged user follows it.
                    saveResult = task.task.userApi
                            .request(apiUser).a(new UserSyncDelayFunc(this, apiUser));
                } else {
                    saveResult = saveLocally(apiUser);
                }
            }
        }

        return saveResult;
    }

    private void syncMinimalIfUnitsChanged(UserModel storedUser, UserModel apiUser) {
        // The minimal sync runs only when the weight or height unit differs between the copies.
        boolean weightUnitChanged = storedUser.getWeightUnit() != apiUser.getWeightUnit();
        boolean heightUnitChanged = storedUser.getHeightUnit() != apiUser.getHeightUnit();

        if (weightUnitChanged || heightUnitChanged) {
            task.task.syncManager.syncMinimal().a();
        }
    }

    private boolean isDeviceLanguage(UserModel apiUser) {
        return Locale.getDefault().getLanguage().equals(apiUser.getLanguage());
    }

    private o<Integer> cleanAndSyncUser(UserModel apiUser) {
        return task.task.syncManager.cleanDefinitions()
                .a(new UserSyncDelayFunc(this, apiUser))
                .b(Schedulers.io())
                .a(Schedulers.io());
    }

    final o<Integer> saveLocally(UserModel apiUser) {
        return task.task.userLocalStorage.save(apiUser);
    }

}
