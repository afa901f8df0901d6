/*
 * Reads the bundled activity definitions asset, maps the parsed JSON models to domain definitions
 * and saves them through the preloader's store. It is the subscribe action of the observable built
 * by ActivityDefinitionPreloader.preload. It keeps no state beyond the preloader, whose injected
 * mapper and store it uses, so it must only run after that preloader's members are injected.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.virtuagym.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.virtuagym.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponse;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

@SuppressWarnings("WeakerAccess") class ActivityDefinitionLoader implements Observable.OnSubscribe<Long> {

    final ActivityDefinitionPreloader preloader;

    ActivityDefinitionLoader(ActivityDefinitionPreloader preloader) {
        this.preloader = preloader;
    }

    /**
     * Runs once per subscription, on an io thread. An unreadable asset still flows through to
     * mapAll and saveDefinitions as an empty list.
     */
    @Override
    public void call(Subscriber<? super Long> out) {
        List<ActivityDefinitionJsonModel> jsonModels = readActivityDefinitions();
        List<ActivityDefinition> defs = preloader.activityDefinitionMapper.mapAll(jsonModels);

        // The downstream subscriber is passed in, so what the preload observable emits comes
        // through this subscriber from the save result.
        SaveSyncSubscriber saveSyncSubscriber = new SaveSyncSubscriber(out, "ActivityDefinition preloader finished", SyncType.ACTIVITY_DEFINITION);
        preloader.activityRepository.saveDefinitions(defs)
                .subscribe(saveSyncSubscriber);
    }

    @NonNull
    private List<ActivityDefinitionJsonModel> readActivityDefinitions() {
        // Returned unchanged when openAsset gives null or parsing throws IOException.
        List<ActivityDefinitionJsonModel> jsonModels = Collections.emptyList();
        InputStream inputStream = preloader.openAsset(PreloadFile.ACTIVITY_DEFINITIONS);
        if (inputStream != null) {
            try {
                jsonModels = LoganSquare.parse(inputStream, ActivityDefinitionApiResponse.class).getResults();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return jsonModels;
    }
}
