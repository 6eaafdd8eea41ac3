// Stands in for GMS's ObjectWrapper: a binder carrying a local object.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapper extends Binder implements IInterface {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IInterface wrapper) {
        // Any other wrapper gives null here, while GMS's ObjectWrapper.unwrap reads a remote one
        // by reflection or throws.
        return wrapper instanceof ObjectWrapper ? (T) ((ObjectWrapper) wrapper).wrapped : null;
    }
}
