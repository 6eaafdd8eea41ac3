// Stands in for the desugaring ThrowableExtension helper that prints stack traces.
package unnamed;

import java.io.PrintWriter;

public final class ThrowableHelper {
    public static final ThrowableHelper instance = new ThrowableHelper();

    public void printStackTrace(Throwable error, PrintWriter writer) {
        error.printStackTrace(writer);
    }
}
