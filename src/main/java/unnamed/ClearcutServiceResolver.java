/*
 * Turns a binder object into a ClearcutService. A null input stays null. A binder whose local
 * interface for the clearcut descriptor is already a ClearcutService is returned directly, as
 * happens in the same process. Any other binder is wrapped in a ClearcutServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

public final class ClearcutServiceResolver implements InterfaceResolver {

    public static final InterfaceResolver instance = new ClearcutServiceResolver();

    @Override
    public final Object resolve(@Nullable final Object binder) {
        ClearcutService clearcutService = null;
        if (binder != null) {
            final IBinder iBinder = (IBinder) binder;
            final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
            clearcutService = queryLocalInterface instanceof ClearcutService ? (ClearcutService) queryLocalInterface : new ClearcutServiceProxy(iBinder);
        }
        return clearcutService;
    }
}
