/*
 * Holds app-wide static settings. All of them are public and non-final, so any code can change
 * them at runtime.
 */
package velrato.android.virtuagym;

public class AppConstants {

    public static String appName = "fitapp";
    public static boolean analyticsEnabled = true;
    public static boolean crashReportingEnabled = true;
    public static boolean debugMode = false;
    public static int defaultIndex = 0;
}
