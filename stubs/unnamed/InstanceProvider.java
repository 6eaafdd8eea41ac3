// Stands in for the ads SDK's provider shape: javax.inject's Provider under the SDK's name.
package unnamed;

import javax.inject.Provider;

public interface InstanceProvider<T> extends Provider<T> {
}
