// Stands in for the ads SDK's fallback of a failed signal: logged, and left out.
package unnamed;

import com.google.common.base.Function;

public final class SignalFallback implements Function<Throwable, Signal> {
    public final String name;

    public SignalFallback(String name) {
        this.name = name;
    }

    @Override
    public Signal apply(Throwable error) {
        AdLog.error("Signal " + name + " failed.", error);
        return null;
    }
}
