/*
 * Zip combiner that ignores the task values and returns the owner's list size, such as 20 for
 * syncAll and 1 for syncMinimal.
 */
package velrato.android.virtuagym.structure.domain.syncjobs;

import rx.functions.FuncN;

class ListSizeFunc implements FuncN<Integer> {
    final TotalCleanOnSubscribe owner;

    ListSizeFunc(TotalCleanOnSubscribe owner) {
        this.owner = owner;
    }

    @Override
    public Integer call(Object... args) {
        return owner.tasks.size();
    }
}
