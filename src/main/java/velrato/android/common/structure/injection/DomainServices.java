package velrato.android.common.structure.injection;

import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;

/**
 * Holds the measure instances that are handed out by its factories.
 */
public class DomainServices {

    private WeightMeasure accountRepository;
    private HeightMeasure clubRepository;
    private BodyMeasure sessionRepository;

    /**
     * Null arguments are accepted here; the matching factory throws only when that measure is
     * requested.
     */
    public DomainServices(WeightMeasure accountRepository, HeightMeasure clubRepository, BodyMeasure sessionRepository) {
        this.accountRepository = accountRepository;
        this.clubRepository = clubRepository;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Read by AccountRepositoryFactory; each measure is served by the factory named after its
     * getter.
     */
    WeightMeasure getAccountRepository() {
        return accountRepository;
    }

    HeightMeasure getClubRepository() {
        return clubRepository;
    }

    BodyMeasure getSessionRepository() {
        return sessionRepository;
    }
}
