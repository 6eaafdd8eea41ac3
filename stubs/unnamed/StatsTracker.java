// Stands in for the ads SDK's stats tracker, passed through by ServiceFactory.
package unnamed;

public final class StatsTracker {
}
