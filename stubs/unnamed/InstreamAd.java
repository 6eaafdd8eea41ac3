// Stands in for the ads SDK's AIDL interface of an instream ad.
package unnamed;

import android.os.IInterface;

public interface InstreamAd extends IInterface {
}
