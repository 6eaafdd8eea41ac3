/*
 * Builds a new AdRequestReporter on each get, pairing request info with an event reporter; both
 * are fetched from their providers at call time.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairFactory implements Factory {
    public final Provider<AdRequestInfo> requestInfoProvider;
    public final Provider<AdEventReporter> eventReporterProvider;

    public PairFactory(Provider<AdRequestInfo> requestInfoProvider, Provider<AdEventReporter> eventReporterProvider) {
        this.requestInfoProvider = requestInfoProvider;
        this.eventReporterProvider = eventReporterProvider;
    }

    @Override
    public final Object get() {
        // The request info is fetched before the event reporter.
        return new AdRequestReporter(this.requestInfoProvider.get(), this.eventReporterProvider.get());
    }
}
