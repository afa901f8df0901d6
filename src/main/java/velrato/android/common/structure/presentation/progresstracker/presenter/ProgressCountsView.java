package velrato.android.common.structure.presentation.progresstracker.presenter;

/**
 * Receives the three colours from ProgressCountsPresenter on every attach.
 */
public interface ProgressCountsView {

    void setAccentColor(int accentColor);

    void setGradientStartColor(int gradientStartColor);

    void setGradientEndColor(int gradientEndColor);
}
