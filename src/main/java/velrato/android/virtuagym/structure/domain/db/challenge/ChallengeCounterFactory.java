/*
 * Dagger factory for ChallengeCounter: get delegates to newInstance, which constructs a new
 * counter and runs the members injector on it before returning it. Every call therefore yields a
 * separate, injected instance.
 */
package velrato.android.virtuagym.structure.domain.db.challenge;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChallengeCounterFactory implements Factory<ChallengeCounter> {
    private final MembersInjector<ChallengeCounter> parent;

    public ChallengeCounterFactory(MembersInjector<ChallengeCounter> parent) {
        assert parent != null;

        this.parent = parent;
    }

    @Override
    public ChallengeCounter get() {
        return newInstance();
    }

    public ChallengeCounter newInstance() {
        ChallengeCounter instance = new ChallengeCounter();
        parent.injectMembers(instance);
        return instance;
    }
    
    public static Factory<ChallengeCounter> create(MembersInjector<ChallengeCounter> parent) {
        return new ChallengeCounterFactory(parent);
    }
}
