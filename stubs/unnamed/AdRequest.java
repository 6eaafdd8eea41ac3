// Stands in for the ads SDK's ad request parcel (its extras).
package unnamed;

import android.os.Bundle;

public final class AdRequest {
    public Bundle extras;
}
