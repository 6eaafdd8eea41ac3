// Stands in for the ads SDK's copy of Dagger's SetFactory: a set of what its providers give.
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final class SetInstanceFactory<T> implements Provider<Set<T>> {
    public final List<Provider<T>> providers;

    public SetInstanceFactory(List<Provider<T>> providers) {
        this.providers = providers;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (Provider<T> provider : providers) {
            set.add(provider.get());
        }
        return set;
    }
}
