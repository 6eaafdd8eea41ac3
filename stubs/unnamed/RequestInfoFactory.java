// Stands in for the ads SDK's generated factory of AdRequestInfo.
package unnamed;

public final class RequestInfoFactory implements InstanceProvider<AdRequestInfo> {
    public final AdRequestInfo info;

    public RequestInfoFactory(AdRequestInfo info) {
        this.info = info;
    }

    public AdRequestInfo provide() {
        return info;
    }

    @Override
    public AdRequestInfo get() {
        return provide();
    }
}
