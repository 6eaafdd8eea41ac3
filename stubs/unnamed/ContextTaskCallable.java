// Stands in for the ads SDK's task reading context info for ContextTaskProvider.
package unnamed;

import java.util.concurrent.Callable;

public final class ContextTaskCallable implements Callable<ContextInfo> {
    public ContextTaskCallable(ContextTaskProvider provider) {
    }

    @Override
    public ContextInfo call() {
        return new ContextInfo();
    }
}
