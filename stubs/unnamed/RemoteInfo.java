// Stands in for the ads SDK's remote info call.
package unnamed;

import android.os.RemoteException;

public interface RemoteInfo {
    String getInfo() throws RemoteException;
}
