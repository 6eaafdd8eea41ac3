/*
 * Supplies the instance ID from the module's request params to the dependency graph and refuses a
 * null value.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstanceIdFactory implements Factory {
    public final RequestParamsModule source;

    public InstanceIdFactory(RequestParamsModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        String instanceId = this.source.params.instanceId;
        // Throws NullPointerException when no ID is set.
        Preconditions.checkNotNull(instanceId);
        return instanceId;
    }
}
