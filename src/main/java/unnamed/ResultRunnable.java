package unnamed;

import android.os.RemoteException;

/**
 * Hands result.getResult() to callback.onResult. A RemoteException is logged and not rethrown.
 * Any other exception propagates.
 */
public final class ResultRunnable implements Runnable {

    public final ResultHolder result;
    public final RemoteResultCallback callback;

    public ResultRunnable(final ResultHolder result, final RemoteResultCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            callback.onResult(result.getResult());
        } catch (final RemoteException e) {
            AdLog.error("", e);
        }
    }
}
