/*
 * Turns a failure from the attestation token signal into an error report built from the source's
 * context and version info, then yields null as the fallback result.
 */
package unnamed;

import com.google.common.base.Function;

public final class AttestationFailureHandler implements Function<Object, Object> {

    public final AttestationTokenSignalSource source;

    public AttestationFailureHandler(AttestationTokenSignalSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        Exception exception = (Exception) input;
        AdConfigInfo info = source.config;
        ErrorReporter.create(info.context, info.versionInfo).report(exception, "AttestationTokenSignal");
        return null;
    }
}
