package velrato.android.virtuagym.structure.presentation.widget.b;

/**
 * Returns a new TooltipManager per call, so each one reads the enabled preference afresh.
 */
public enum TooltipManagerProvider implements b.a.a_2<TooltipManager> {
    INSTANCE;

    @Override
    public TooltipManager a() {
        return create();
    }

    public static b.a.a_2<TooltipManager> provideFactory() {
        return INSTANCE;
    }

    public TooltipManager create() {
        return new TooltipManager();
    }
}
