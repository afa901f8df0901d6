/*
 * Dagger factory that creates a new BannerMapper on each request and runs the members injector on
 * it before returning it. get() and createMapper() share that path.
 */
package velrato.android.virtuagym.structure.domain.model.banner;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerMapperFactory implements Factory {
    @Override
    public Object get() {
        return createMapper();
    }

    private final MembersInjector<BannerMapper> membersInjector;

    public BannerMapperFactory(MembersInjector<BannerMapper> membersInjector) {
        // This null check runs only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public BannerMapper createMapper() {
        BannerMapper mapper = new BannerMapper();
        membersInjector.injectMembers(mapper);

        return mapper;
    }

    public static Factory<BannerMapper> create(MembersInjector<BannerMapper> membersInjector) {
        return new BannerMapperFactory(membersInjector);
    }
}
