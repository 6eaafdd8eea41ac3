// Stands in for the ads SDK's signals request, whose listener keeps the error reporter.
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class SignalsRequest {
    public final Listener listener = new Listener();

    public SignalsRequest(SignalsConfig config, Context requestContext) {
    }

    public static final class Listener {
        public final AtomicReference<ErrorReporter> errorReporterRef = new AtomicReference<>();
    }
}
