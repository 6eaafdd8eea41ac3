package unnamed;

public final class InstanceIdFactory implements InstanceFactory {
    public final RequestParamsModule source;

    public InstanceIdFactory(RequestParamsModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        String instanceId = this.source.params.instanceId;
        AdLog.checkNotNull(instanceId);
        return instanceId;
    }
}
