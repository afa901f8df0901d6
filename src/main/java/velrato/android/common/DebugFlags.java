package velrato.android.common;

/**
 * Switches for debug-only behaviour, set by the Application class.
 */
public class DebugFlags {

    public static boolean enabled;
}
