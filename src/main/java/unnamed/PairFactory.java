package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairFactory implements Factory {
    public final Provider<AdRequestInfo> firstProvider;
    public final Provider<AdEventReporter> secondProvider;

    public PairFactory(Provider<AdRequestInfo> firstProvider, Provider<AdEventReporter> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new AdRequestReporter(((RequestInfoFactory) this.firstProvider).provide(), this.secondProvider.get());
    }
}
