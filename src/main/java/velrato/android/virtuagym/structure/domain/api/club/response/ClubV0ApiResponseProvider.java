/*
 * Dagger factory for ClubV0ApiResponseFactory. Each get() constructs a fresh parser and runs the
 * members injector on it before returning it, so calls never share an instance.
 */
package velrato.android.virtuagym.structure.domain.api.club.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubV0ApiResponseProvider implements Factory<ClubV0ApiResponseFactory> {

    private final MembersInjector<ClubV0ApiResponseFactory> membersInjector;

    public ClubV0ApiResponseProvider(MembersInjector<ClubV0ApiResponseFactory> membersInjector) {
        // The assert fires only when assertions are enabled; otherwise a null injector is stored
        // and get() throws when it calls injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ClubV0ApiResponseFactory get() {
        ClubV0ApiResponseFactory instance = new ClubV0ApiResponseFactory();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClubV0ApiResponseFactory> createProvider(MembersInjector<ClubV0ApiResponseFactory> membersInjector) {
        return new ClubV0ApiResponseProvider(membersInjector);
    }
}
