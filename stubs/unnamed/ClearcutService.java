// Stands in for the ads SDK's AIDL interface IClearcut.
package unnamed;

import android.os.IInterface;

public interface ClearcutService extends IInterface {
}
