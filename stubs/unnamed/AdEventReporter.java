// Stands in for the ads SDK's event reporter, passed through by PairFactory.
package unnamed;

public final class AdEventReporter {
}
