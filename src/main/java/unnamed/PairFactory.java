package unnamed;

public final class PairFactory implements InstanceFactory {
    public final InstanceProvider<AdRequestInfo> firstProvider;
    public final InstanceProvider<AdEventReporter> secondProvider;

    public PairFactory(InstanceProvider<AdRequestInfo> firstProvider, InstanceProvider<AdEventReporter> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new AdRequestReporter(((RequestInfoFactory) this.firstProvider).provide(), this.secondProvider.get());
    }
}
