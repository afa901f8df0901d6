package velrato.android.virtuagym.structure.domain.syncjobs;

import rx.b.k;

/**
 * Supplies the task count for TotalCleanOnSubscribe by reading the owner's list.
 */
class ListSizeFunc implements k<Integer> {
    final TotalCleanOnSubscribe owner;

    ListSizeFunc(TotalCleanOnSubscribe owner) {
        this.owner = owner;
    }

    @Override
    public Integer b(Object... args) {
        return owner.tasks.size();
    }
}
