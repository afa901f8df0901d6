/*
 * Zip combiner for ActivityListSplitter. It ignores the zipped values and returns null, so each
 * emission only signals that a round finished.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

class ZipToVoidFunction implements rx.functions.FuncN<Void> {
    final ActivityListSplitter parent;

    ZipToVoidFunction(ActivityListSplitter listSplitter) {
        this.parent = listSplitter;
    }

    @Override
    public Void call(Object... values) {
        return null;
    }
}
