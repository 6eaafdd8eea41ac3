/*
 * Supplies signals as a future Bundle result: with the signals-disabled flag on it completes at
 * once with null, otherwise it fetches from the signals service and maps the result through
 * BundleSignalsMapper on the given executor.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class SignalsProvider implements SignalSource<SignalResult<Bundle>> {
    public final Executor executor;
    public final SignalsService signalsService;

    public SignalsProvider(Executor executor, SignalsService signalsService) {
        this.executor = executor;
        this.signalsService = signalsService;
    }

    @Override
    public final ListenableFuture<SignalResult<Bundle>> getSignals() {
        if (AdServices.instance.flagReader.get(ConfigFlags.SIGNALS_DISABLED).booleanValue()) {
            // The future succeeds with a null value here, so consumers must check the value, not
            // only for failure.
            return Futures.immediateFuture(null);
        }
        return Futures.transform(signalsService.fetchSignals(), BundleSignalsMapper.INSTANCE, this.executor);
    }

}
