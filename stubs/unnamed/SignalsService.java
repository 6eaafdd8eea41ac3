// Stands in for the ads SDK's service that fetches a signals bundle.
package unnamed;

import android.os.Bundle;

public interface SignalsService {
    ResultFuture<Bundle> fetchSignals();
}
