// Stands in for the ads SDK's request reporter built by PairFactory.
package unnamed;

public final class AdRequestReporter {
    public AdRequestReporter(AdRequestInfo info, AdEventReporter reporter) {
    }
}
