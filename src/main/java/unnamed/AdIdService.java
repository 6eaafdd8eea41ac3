/*
 * Android binder-style interface whose one call returns an AdIdInfo.
 */
package unnamed;

import android.os.IInterface;

public interface AdIdService extends IInterface {
    AdIdInfo getAdIdInfo();
}
