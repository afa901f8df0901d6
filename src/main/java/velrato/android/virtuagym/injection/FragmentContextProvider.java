/*
 * A Dagger factory that hands out the application component's Context each time it is asked, and
 * fails with a NullPointerException instead of handing out null.
 */
package velrato.android.virtuagym.injection;

import android.content.Context;

import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the AppComponent's Context on every get() call. This is separate from the fragment
 * module's Context held in contextProvider.
 */
class FragmentContextProvider implements Factory {
    final FragmentComponentImpl component;
    final FragmentComponentBuilder module;
    private final AppComponent applicationComponent;

    FragmentContextProvider(FragmentComponentImpl component, FragmentComponentBuilder module) {
        this.component = component;
        this.module = module;
        // The component is read once, here, so the builder's applicationComponent must already be
        // set when this provider is built. If it is null, the first get() fails with a
        // NullPointerException.
        this.applicationComponent = module.applicationComponent;
    }

    @Override
    public Object get() {
        return getContext();
    }

    public Context getContext() {
        Context context = this.applicationComponent.getContext();
        if (context != null) {
            return context;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
