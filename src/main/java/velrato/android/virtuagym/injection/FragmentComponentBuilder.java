/*
 * Collects the ContextHolder and AppComponent that FragmentComponentImpl needs, then creates it.
 * Both setters reject null and return the builder for chaining. build() checks fragmentModule
 * before applicationComponent, so when both are missing the message names fragmentModule.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.injection.component.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;

public final class FragmentComponentBuilder {
    ContextHolder fragmentModule;
    AppComponent applicationComponent;

    FragmentComponentBuilder() {
    }

    /**
     * Each call creates a new FragmentComponentImpl from the fields as they are now, so one
     * builder can produce several components.
     */
    public WorkoutInjector build() {
        if (this.fragmentModule == null) {
            throw new IllegalStateException("fragmentModule must be set");
        } else if (this.applicationComponent == null) {
            throw new IllegalStateException("applicationComponent must be set");
        } else {
            return new FragmentComponentImpl(this);
        }
    }

    /**
     * Stored as fragmentModule, which FragmentComponentImpl passes to
     * ContextModule.provideContext.
     */
    public FragmentComponentBuilder contextHolder(ContextHolder contextHolder) {
        if (contextHolder != null) {
            this.fragmentModule = contextHolder;
            return this;
        }
        throw new NullPointerException("fragmentModule");
    }

    public FragmentComponentBuilder applicationComponent(AppComponent appComponent) {
        if (appComponent != null) {
            this.applicationComponent = appComponent;
            return this;
        }
        throw new NullPointerException("applicationComponent");
    }
}
