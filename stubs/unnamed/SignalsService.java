// Stands in for the ads SDK's service that fetches a signals bundle.
package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalsService {
    ListenableFuture<Bundle> fetchSignals();
}
