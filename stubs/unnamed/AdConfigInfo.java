// Stands in for the ads SDK's client info (context and version).
package unnamed;

import android.content.Context;

public final class AdConfigInfo {
    public final Context context;
    public final String versionInfo;

    public AdConfigInfo(Context context, String versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
