// Stands in for the ads SDK's module holding the request parameters.
package unnamed;

public final class RequestParamsModule {
    public final Params params;

    public RequestParamsModule(Params params) {
        this.params = params;
    }

    public static final class Params {
        public String instanceId;
    }
}
