package unnamed;

import javax.inject.Provider;

public final class DelegatingProvider<T> implements InstanceFactory<T> {
    public Provider<T> delegate;

    @Override
    public final T get() {
        Provider<T> provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }

    public static <T> void setDelegate(Provider<T> target, Provider<T> delegate) {
        DelegatingProvider delegatingProvider = (DelegatingProvider) target;
        if (delegatingProvider.delegate == null) {
            delegatingProvider.delegate = delegate;
            return;
        }
        throw new IllegalStateException();
    }
}
