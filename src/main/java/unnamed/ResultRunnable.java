package unnamed;

import android.os.RemoteException;

/**
 * Hands result.b() to callback.M1. A RemoteException is logged and not rethrown. Any other
 * exception propagates.
 */
public final class ResultRunnable implements Runnable {

    public final m02 result;
    public final al0 callback;

    public ResultRunnable(final m02 result, final al0 callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final m02 pendingResult = result;
        final al0 resultCallback = callback;
        try {
            // keeps the RemoteException handler legal for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            resultCallback.M1(pendingResult.b());
        } catch (final RemoteException e) {
            AdLog.error("", e);
        }
    }
}
