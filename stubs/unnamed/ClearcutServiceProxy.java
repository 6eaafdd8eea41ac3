// Stands in for the ads SDK's IClearcut proxy (transactions are sent by ClearcutLogger).
package unnamed;

import android.os.IBinder;

public final class ClearcutServiceProxy extends RemoteProxy implements ClearcutService {
    public ClearcutServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.clearcut.IClearcut");
    }
}
