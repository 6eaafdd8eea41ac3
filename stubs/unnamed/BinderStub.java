// Stands in for the GMS base binder stub, with IObjectWrapper.Stub.asInterface as `factory`.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public static final WrapperFactory factory = new WrapperFactory();

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Checks the caller's interface token, then hands the call to dispatchTransaction. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    public static final class WrapperFactory {
        /** The local ObjectWrapper behind a binder, or null. */
        public IInterface asInterface(IBinder binder) {
            // A binder from another process gives null here, where IObjectWrapper.Stub.asInterface
            // would wrap it in a proxy.
            return binder == null ? null : binder.queryLocalInterface(ObjectWrapper.DESCRIPTOR);
        }
    }
}
