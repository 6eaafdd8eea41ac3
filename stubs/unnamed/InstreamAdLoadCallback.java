// Stands in for the ads SDK's AIDL interface IInstreamAdLoadCallback.
package unnamed;

import android.os.IInterface;

public interface InstreamAdLoadCallback extends IInterface {
    void onAdFailedToLoad(int errorCode);

    void onInstreamAdLoaded(InstreamAd instreamAd);

    void onAdMetadataLoaded(AdMetadataParcel metadata);
}
