// Stand-in for the ads SDK's banner view: no network. A load with a unit id fills with a plain
// placeholder (a solid bar with the word "Ad") on the main looper; an empty id fails.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class BannerAd extends TextView {
    private final String unitId;
    private AdEventListener listener;

    public BannerAd(Context context, String unitId) {
        super(context);
        this.unitId = unitId;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 214, 102));
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * This takes no AdRequest, unlike the SDK's AdView.loadAd(AdRequest), and each call posts one
     * result without any network.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId == null || unitId.isEmpty()) {
                    listener.onAdFailedToLoad(new AdLoadError());
                } else {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
