package unnamed;

public final class DelegatingProvider<T> implements InstanceFactory<T> {
    public InstanceProvider<T> delegate;

    @Override
    public final T get() {
        InstanceProvider<T> provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }

    public static <T> void setDelegate(InstanceProvider<T> target, InstanceProvider<T> delegate) {
        DelegatingProvider delegatingProvider = (DelegatingProvider) target;
        if (delegatingProvider.delegate == null) {
            delegatingProvider.delegate = delegate;
            return;
        }
        throw new IllegalStateException();
    }
}
