/*
 * Reads the bundled body metric definitions asset, maps the parsed JSON models to domain
 * definitions and saves them through the preloader's definition manager. It is the subscribe
 * action of the observable from BodyMetricDefinitionPreloader.preload. It keeps no state apart
 * from the preloader, whose injected mapper and manager it uses, so it must only run after that
 * preloader is injected.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponse;
import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

@SuppressWarnings("WeakerAccess") class BodyMetricDefinitionLoader implements Observable.OnSubscribe<Long> {

    final BodyMetricDefinitionPreloader preloader;

    BodyMetricDefinitionLoader(BodyMetricDefinitionPreloader preloader) {
        this.preloader = preloader;
    }

    /**
     * Runs once per subscription on an io thread, in the order read, map, save. An unreadable
     * asset reaches mapAll and saveDefinitions as an empty list.
     */
    @Override
    public void call(Subscriber<? super Long> out) {
        List<BodyMetricDefinitionJsonModel> jsonModels = readBodyMetricDefinitions();
        List<BodyMetricDefinition> defs = preloader.bodyMetricDefinitionMapper.mapAll(jsonModels);

        // Unlike the activity and plan loaders, this one tags the subscriber with a CacheKey
        // rather than a SyncType.
        SaveSyncSubscriber saveSyncSubscriber = new SaveSyncSubscriber(out, "BodyMetric preloader finished", CacheKey.BODYMETRIC_DEFINITION);
        preloader.bodyMetricRepository.saveDefinitions(defs)
                .subscribe(saveSyncSubscriber);
    }

    @NonNull
    private List<BodyMetricDefinitionJsonModel> readBodyMetricDefinitions() {
        // Kept when the stream is null or parsing throws IOException.
        List<BodyMetricDefinitionJsonModel> jsonModels = Collections.emptyList();
        InputStream inputStream = preloader.openAsset(PreloadFile.BODYMETRIC_DEFINITIONS);
        if (inputStream != null) {
            try {
                jsonModels = LoganSquare.parse(inputStream, BodyMetricDefinitionApiResponse.class).getResults();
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
