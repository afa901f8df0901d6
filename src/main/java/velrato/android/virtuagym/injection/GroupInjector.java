/*
 * Declares one inject method that fills an ObservableRepository's fields.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.domain.repository.ObservableRepository;

public interface GroupInjector {
    void inject(ObservableRepository observableRepository);
}
