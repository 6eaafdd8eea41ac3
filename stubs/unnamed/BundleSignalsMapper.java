// Stands in for the ads SDK's function turning a fetched bundle into a SignalResult.
package unnamed;

import android.os.Bundle;

import com.google.common.base.Function;

public final class BundleSignalsMapper implements Function<Bundle, SignalResult<Bundle>> {
    public static final BundleSignalsMapper INSTANCE = new BundleSignalsMapper();

    @Override
    public SignalResult<Bundle> apply(Bundle bundle) {
        return new SignalResult<>(bundle);
    }
}
