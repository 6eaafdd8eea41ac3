// Stands in for the ads SDK's stats service built by ServiceFactory.
package unnamed;

public final class StatsService {
    public final StatsTracker tracker;
    public final AdConfig config;

    public StatsService(StatsTracker tracker, AdConfig config) {
        this.tracker = tracker;
        this.config = config;
    }
}
