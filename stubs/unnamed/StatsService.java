// Stands in for the ads SDK's stats service built by ServiceFactory.
package unnamed;

public final class StatsService {
    public StatsService(StatsTracker tracker, AdConfig config) {
    }
}
