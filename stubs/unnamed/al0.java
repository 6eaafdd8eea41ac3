// Stands in for an obfuscated ads SDK AIDL-style callback that ResultRunnable calls.
package unnamed;

import android.os.RemoteException;

public interface al0 {
    void M1(Object result) throws RemoteException;
}
