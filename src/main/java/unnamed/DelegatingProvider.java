/*
 * Placeholder provider that closes a dependency cycle. It is created empty, handed out, and later
 * pointed at the real provider through setDelegate.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegatingProvider<T> implements Factory<T> {
    public Provider<T> delegate;

    @Override
    public final T get() {
        // Calling get before setDelegate throws IllegalStateException.
        Provider<T> provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }

    public static <T> void setDelegate(Provider<T> target, Provider<T> delegate) {
        DelegatingProvider delegatingProvider = (DelegatingProvider) target;
        // The delegate can be set only once, and a second call throws. The target must be a
        // DelegatingProvider or the cast fails.
        if (delegatingProvider.delegate == null) {
            delegatingProvider.delegate = delegate;
            return;
        }
        throw new IllegalStateException();
    }
}
