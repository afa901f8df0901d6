/*
 * Dagger members injector for ClubListInserter: it first has the parent injector fill the fields
 * inherited from TransactionIntQuery, then assigns the mapper field from the ClubMapper provider.
 * The static create method builds it from both dependencies.
 */
package velrato.android.virtuagym.structure.domain.db.club.operation;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.club.ClubMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubListInserterInjector implements MembersInjector<ClubListInserter> {
    private final MembersInjector<TransactionIntQuery> parent;
    private final Provider<ClubMapper> provider;

    public ClubListInserterInjector(MembersInjector<TransactionIntQuery> parent, Provider<ClubMapper> provider) {
        assert parent != null;

        this.parent = parent;

        assert provider != null;

        this.provider = provider;
    }

    @Override
    public void injectMembers(ClubListInserter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The parent runs first, so the inherited fields are set before the subclass field is
            // assigned.
            this.parent.injectMembers(instance);
            instance.mapper = this.provider.get();
        }
    }

    public static MembersInjector<ClubListInserter> create(MembersInjector<TransactionIntQuery> parent, Provider<ClubMapper> provider) {
        return new ClubListInserterInjector(parent, provider);
    }
}
