// Stands in for the ads SDK's copy of Dagger's Factory.
package unnamed;

import javax.inject.Provider;

public interface InstanceFactory<T> extends Provider<T> {
}
