// Stands in for an ads SDK AIDL-style callback that ResultRunnable hands a result to.
package unnamed;

import android.os.RemoteException;

public interface RemoteResultCallback {
    void onResult(Object result) throws RemoteException;
}
