/*
 * Reads the bundled plan definitions asset, maps the parsed JSON models to domain definitions and
 * inserts them through the preloader's repository. It is the subscribe action of the observable
 * from PlanDefinitionPreloader.preload. Its only state is the preloader, whose injected mapper and
 * repository must be set before a subscription reaches call.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.virtuagym.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;
import velrato.android.virtuagym.structure.domain.api.plandefinition.response.PlanDefinitionApiResponse;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

@SuppressWarnings("WeakerAccess") class PlanDefinitionLoader implements Observable.OnSubscribe<Long> {

    final PlanDefinitionPreloader preloader;

    PlanDefinitionLoader(PlanDefinitionPreloader preloader) {
        this.preloader = preloader;
    }

    /**
     * Runs per subscription on an io thread. Read, map and insert happen in that order, and a
     * missing or unparsable asset still reaches insertAll as an empty list.
     */
    @Override
    public void call(Subscriber<? super Long> out) {
        List<PlanDefinitionJsonModel> jsonModels = readPlanDefinitions();
        List<PlanDefinition> defs = preloader.planDefinitionMapper.mapAll(jsonModels);

        SaveSyncSubscriber saveSyncSubscriber = new SaveSyncSubscriber(out, "PlanDefinition preloader finished", SyncType.PLAN_DEFINITION);
        // Unlike the other loaders, this one stores through insertAll rather than saveDefinitions.
        preloader.planRepository.insertAll(defs)
                .subscribe(saveSyncSubscriber);
    }

    @NonNull
    private List<PlanDefinitionJsonModel> readPlanDefinitions() {
        // Kept when openAsset returns null or parsing throws IOException.
        List<PlanDefinitionJsonModel> jsonModels = Collections.emptyList();
        InputStream inputStream = preloader.openAsset(PreloadFile.PLATFORM_PLAN_DEFINITIONS);
        if (inputStream != null) {
            try {
                jsonModels = LoganSquare.parse(inputStream, PlanDefinitionApiResponse.class).getResults();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // Nothing more to do if the stream cannot be closed.
                }
            }
        }
        return jsonModels;
    }
}
