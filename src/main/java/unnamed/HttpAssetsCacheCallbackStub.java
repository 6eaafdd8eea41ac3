/*
 * Receives the HTTP asset cache callback over binder. The stub registers under the interface
 * descriptor, and incoming calls land in dispatchTransaction.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class HttpAssetsCacheCallbackStub extends BinderStub implements IInterface {
    public HttpAssetsCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; every other code returns false, reporting it as
        // unhandled.
        if (code != 1) {
            return false;
        }
        // The file descriptor is read from the parcel and passed to the listener; this stub must
        // be an HttpAssetsCacheCallbackImpl for the cast to work.
        ParcelFileDescriptor parcelFileDescriptor = ParcelHelper.createParcelable(data, ParcelFileDescriptor.CREATOR);
        ((HttpAssetsCacheCallbackImpl) this).listener.onResult(parcelFileDescriptor);
        return true;
    }
}
