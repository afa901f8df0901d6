/*
 * Passes each Boolean result of the last download in a SequentialVideoDownload straight to the
 * subscriber held by its DownloadCompletionCounter.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition;

import rx.functions.Action1;

class DownloadResultForwarder implements Action1<Boolean> {
    final DownloadCompletionCounter parent;

    DownloadResultForwarder(DownloadCompletionCounter parent) {
        this.parent = parent;
    }

    @Override
    public void call(Boolean result) {
        parent.subscriber.onNext(result);
    }
}
