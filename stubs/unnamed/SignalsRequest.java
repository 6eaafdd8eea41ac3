// Stands in for the ads SDK's signals request, whose listener keeps the error reporter.
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class SignalsRequest {
    public final SignalsConfig config;
    public final Context requestContext;
    public final Listener listener = new Listener();

    public SignalsRequest(SignalsConfig config, Context requestContext) {
        this.config = config;
        this.requestContext = requestContext;
    }

    public static final class Listener {
        public final AtomicReference<ErrorReporter> errorReporterRef = new AtomicReference<>();
    }
}
