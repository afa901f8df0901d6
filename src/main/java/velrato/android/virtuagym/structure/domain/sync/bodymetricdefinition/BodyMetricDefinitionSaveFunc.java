/*
 * Turns the definitions list emitted by the loader into a save call. flatMap hands each list to
 * call, which returns the manager's save Observable of Integer. It reads dataSource from the
 * owning download at call time, so that field must be injected before the stream runs.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class BodyMetricDefinitionSaveFunc implements Func1<List<BodyMetricDefinition>,
                                                    Observable<Integer>> {

    final BodyMetricDefinitionDownload download;

    BodyMetricDefinitionSaveFunc(BodyMetricDefinitionDownload download) {
        this.download = download;
    }

    @Override public Observable<Integer> call(List<BodyMetricDefinition> bodyMetricDefinitions) {
        return download.dataSource.saveDefinitions(bodyMetricDefinitions);
    }
}
