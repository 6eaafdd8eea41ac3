// Stands in for the ads SDK's error reporter; reports go to the log.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    public final Context context;
    public final String versionInfo;

    private ErrorReporter(Context context, String versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public static ErrorReporter create(Context context, String versionInfo) {
        return new ErrorReporter(context, versionInfo);
    }

    public void report(Throwable error, String source) {
        Log.e(source, context.getPackageName() + " " + versionInfo, error);
    }
}
