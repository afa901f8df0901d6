/*
 * Holds one int assigned at class initialization, so referencing classes read it at runtime.
 */
package velrato.android.common;

public final class AnalyticsResourceIds {

    public static final int analytics;

    static {
        analytics = 2131165184;
    }
}
