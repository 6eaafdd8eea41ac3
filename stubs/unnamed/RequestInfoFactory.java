// Stands in for the ads SDK's generated factory of AdRequestInfo.
package unnamed;

import javax.inject.Provider;

public final class RequestInfoFactory implements Provider<AdRequestInfo> {
    public final AdRequestInfo info;

    public RequestInfoFactory(AdRequestInfo info) {
        this.info = info;
    }

    @Override
    public AdRequestInfo get() {
        return info;
    }
}
