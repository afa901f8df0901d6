package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;

import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;
import rx.schedulers.Schedulers;

public class PlanDefinitionPreloader extends AssetPreloader {

    /**
     * Package-private so the members injector in this package can assign them after construction;
     * both stay null until then.
     */
    PlanDefinitionRepository planRepository;
    PlanDefinitionMapper planDefinitionMapper;

    public PlanDefinitionPreloader(Context context) {
        super(context);
    }

    /**
     * Both chained calls are given Schedulers.io(); the loader reads an asset file and inserts
     * through the repository.
     */
    public rx.o<Long> preload() {
        return rx.o.a(new PlanDefinitionLoader(this))
                .b(Schedulers.io())
                .a(Schedulers.io());
    }
}
