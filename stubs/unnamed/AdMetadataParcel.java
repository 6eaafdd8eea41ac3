// Stands in for the ads SDK's ad metadata parcel, passed through by InstreamAdLoadCallbackProxy.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdMetadataParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
