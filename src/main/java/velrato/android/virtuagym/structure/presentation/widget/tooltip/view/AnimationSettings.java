package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

public final class AnimationSettings {
    /**
     * Presets are built at class init, so calling any setter on them throws IllegalStateException.
     */
    public static final AnimationSettings DEFAULT = new AnimationSettings().build();
    public static final AnimationSettings LONG_FADE = new AnimationSettings().setDuration(600).setMargin(4).build();
    boolean built;
    int margin = 8;
    int flags = 0;
    long duration = 400;

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("Builder cannot be modified");
        }
    }

    /**
     * Sets the animation margin
     * @param margin the animation margin, default is 8.
     * @return the {@link velrato.android.virtuagym.structure.presentation.widget.tooltip.view.AnimationSettings}
     */
    public AnimationSettings setMargin(int margin) {
        checkNotBuilt();
        this.margin = margin;
        return this;
    }

    /**
     * Sets the animation duration
     * @param duration the animation duration, default is 400.
     * @return the {@link velrato.android.virtuagym.structure.presentation.widget.tooltip.view.AnimationSettings}
     */
    public AnimationSettings setDuration(long duration) {
        checkNotBuilt();
        this.duration = duration;
        return this;
    }

    /**
     * Freezes the settings; a second build() also throws. TooltipBuilder.build rejects settings
     * that were never built.
     */
    public AnimationSettings build() {
        checkNotBuilt();
        this.built = true;

        return this;
    }
}
