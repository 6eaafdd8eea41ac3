// Stands in for the ads SDK's request reporter built by PairFactory.
package unnamed;

public final class AdRequestReporter {
    public final AdRequestInfo info;
    public final AdEventReporter reporter;

    public AdRequestReporter(AdRequestInfo info, AdEventReporter reporter) {
        this.info = info;
        this.reporter = reporter;
    }
}
