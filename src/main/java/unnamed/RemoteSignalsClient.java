/*
 * Client that builds a signals request carrying an error reporter, wraps it in a remote request
 * factory and hands loading and info queries to a RemoteDelegate. Readiness, counted loads and
 * info reads hold this client's lock and, where they read delegate state, then the delegate's
 * lock, always in that order. Results from the remote side come back through the provider's
 * callback handler given to the delegate.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteSignalsClient extends BaseRemoteClient {
    public final RemoteDelegate delegate;

    public RemoteSignalsClient(Context context, ClientComponent component, ClientProvider provider, SignalsConfig config, ErrorReporter errorReporter) {
        SignalsRequest signalsRequest = new SignalsRequest(config, component.getRequestContext());
        // The reporter is placed in the request listener's reference before the request is given
        // to the factory, so it is in place for the whole request.
        signalsRequest.listener.errorReporterRef.set(errorReporter);
        RemoteRequestFactory requestFactory = new RemoteRequestFactory(component, context, signalsRequest, provider);
        this.delegate = new RemoteDelegate(requestFactory, provider.callbackHandler);
    }

    @Override
    public final synchronized boolean isReady() {
        boolean ready;
        RemoteDelegate remoteDelegate = delegate;
        synchronized (remoteDelegate) {
            // Ready means the delegate's loader is not currently loading, read under the
            // delegate's lock.
            ready = !remoteDelegate.loader.isLoading();
        }
        return ready;
    }

    @Override
    public final void load(AdRequest request) {
        // A plain load is a count of one; unlike loadWithCount it runs without taking this
        // client's lock.
        delegate.requestLoad(request, 1);
    }

    @Override
    public final synchronized void loadWithCount(AdRequest request, int count) {
        delegate.requestLoad(request, count);
    }

    @Override
    public final synchronized String getQueryInfo() {
        RemoteDelegate remoteDelegate = delegate;
        synchronized (remoteDelegate) {
            String info = null;
            try {
                // With no remote info yet, the result stays null instead of failing.
                RemoteInfo remoteInfo = remoteDelegate.remoteInfo;
                if (remoteInfo != null) {
                    info = remoteInfo.getInfo();
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and swallowed, so callers get null just as when no
                // remote info exists.
                AdLog.logError("#007 Could not call remote method.", e);
            }
            return info;
        }
    }

    @Override
    public final synchronized String getToken() {
        // Follows the same path as getQueryInfo: the token is the remote info's getInfo result, or
        // null when the info is absent or the remote call throws.
        RemoteDelegate remoteDelegate = delegate;
        synchronized (remoteDelegate) {
            String info = null;
            try {
                RemoteInfo remoteInfo = remoteDelegate.remoteInfo;
                if (remoteInfo != null) {
                    info = remoteInfo.getInfo();
                }
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            }
            return info;
        }
    }
}
