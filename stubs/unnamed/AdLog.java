// Stands in for the ads SDK's logger (errors, warnings).
package unnamed;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** The key of a signal list configured for a package under a key source. */
    public static String buildLookupKey(Object keySource, String versionString, String packageName) {
        return keySource + ":" + packageName + ":" + versionString;
    }
}
