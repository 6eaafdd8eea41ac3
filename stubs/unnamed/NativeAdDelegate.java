// Stands in for the ads SDK's native ad loader builder: it keeps the listeners and loads. No
// network: a non-empty unit id fills a NativeAd (headline "Ad", a plain image) on the main looper,
// then tells the ad listener; an empty id fails.
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class NativeAdDelegate {
    private final String unitId;
    private NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private AdEventListener adListener;

    NativeAdDelegate(String unitId) {
        this.unitId = unitId;
    }

    public void addNativeAdListener(NativeAdListenerWrapper wrapper) throws RemoteException {
        nativeAdListener = wrapper.listener;
    }

    public void setAdListener(AdListenerWrapper wrapper) throws RemoteException {
        adListener = wrapper.listener;
    }

    /** The stand-in serves one plain image, so the options change nothing. */
    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public NativeAdDelegate buildLoader() throws RemoteException {
        return this;
    }

    void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId == null || unitId.isEmpty()) {
                    adListener.onAdFailedToLoad(new AdLoadError());
                    return;
                }
                nativeAdListener.onNativeAdLoaded(new NativeAd("Ad", new ColorDrawable(Color.rgb(255, 214, 102))));
                adListener.onAdLoaded();
            }
        });
    }
}
