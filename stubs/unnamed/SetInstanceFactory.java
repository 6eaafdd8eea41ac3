// Stands in for the ads SDK's copy of Dagger's SetFactory: a set of what its providers give.
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetInstanceFactory<T> implements InstanceProvider<Set<T>> {
    public final List<InstanceProvider<T>> providers;

    public SetInstanceFactory(List<InstanceProvider<T>> providers) {
        this.providers = providers;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (InstanceProvider<T> provider : providers) {
            set.add(provider.get());
        }
        return set;
    }
}
