/*
 * Dagger members injector for BannerListInserter: it first lets the parent injector fill the
 * fields inherited from TransactionIntQuery, then sets the mapper field from the BannerMapper
 * provider. The static create method builds it from those two dependencies.
 */
package velrato.android.virtuagym.structure.domain.db.banner.operation;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.banner.BannerMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerListInserterInjector implements MembersInjector<BannerListInserter> {
    private final MembersInjector<TransactionIntQuery> parent;
    private final Provider<BannerMapper> provider;

    public BannerListInserterInjector(MembersInjector<TransactionIntQuery> parent, Provider<BannerMapper> provider) {
        assert parent != null;

        this.parent = parent;

        assert provider != null;

        this.provider = provider;
    }

    @Override
    public void injectMembers(BannerListInserter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Parent injection runs first, so the inherited fields are in place before the
            // subclass field is assigned.
            this.parent.injectMembers(instance);
            instance.mapper = this.provider.get();
        }
    }

    public static MembersInjector<BannerListInserter> create(MembersInjector<TransactionIntQuery> parent, Provider<BannerMapper> provider) {
        return new BannerListInserterInjector(parent, provider);
    }
}
