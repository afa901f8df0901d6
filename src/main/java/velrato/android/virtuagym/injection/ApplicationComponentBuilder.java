package velrato.android.virtuagym.injection;

import velrato.android.common.structure.injection.component.AppComponent;

public final class ApplicationComponentBuilder {
    AppComponent applicationComponent;

    ApplicationComponentBuilder() {
    }

    /**
     * Fails until initCoreBindings has run. That setter refuses null, so once the field is
     * set it is never null.
     */
    public SyncServiceInjector build() {
        if (this.applicationComponent == null) {
            throw new IllegalStateException("applicationComponent must be set");
        }
        return new ApplicationComponent(this);
    }

    public ApplicationComponentBuilder initCoreBindings(AppComponent appComponent) {
        if (appComponent != null) {
            this.applicationComponent = appComponent;
            return this;
        }
        throw new NullPointerException("applicationComponent");
    }
}
