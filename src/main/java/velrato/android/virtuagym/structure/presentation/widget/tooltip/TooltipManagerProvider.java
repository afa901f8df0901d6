/*
 * Supplies TooltipManager instances for dependency injection through one enum constant; each get()
 * builds a new manager, which reads its enabled setting on creation.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import dagger.internal.Factory;

public enum TooltipManagerProvider implements Factory<TooltipManager> {
    INSTANCE;

    @Override
    public TooltipManager get() {
        return create();
    }

    public static Factory<TooltipManager> provideFactory() {
        return INSTANCE;
    }

    public TooltipManager create() {
        return new TooltipManager();
    }
}
