/*
 * Client-side binder proxy for the instream ad load callback. Each method packs its argument into
 * a fresh parcel and sends it under its own transaction code: 1 for a loaded ad, 2 for a failure
 * code and 3 for metadata.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class InstreamAdLoadCallbackProxy extends RemoteProxy implements InstreamAdLoadCallback {
    public InstreamAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        sendTransaction(2, parcel);
    }

    @Override
    public final void onInstreamAdLoaded(InstreamAd instreamAd) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, instreamAd);
        sendTransaction(1, parcel);
    }

    @Override
    public final void onAdMetadataLoaded(AdMetadataParcel metadata) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, metadata);
        sendTransaction(3, parcel);
    }
}
