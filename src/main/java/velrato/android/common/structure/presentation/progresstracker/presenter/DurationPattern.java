/*
 * printf-style duration layouts; %02d pads each part to at least two digits, so 5 minutes shows as
 * 05.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

public enum DurationPattern {
    H_M_S_HS("%02d:%02d:%02d.%02d");

    private String pattern;

    DurationPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
