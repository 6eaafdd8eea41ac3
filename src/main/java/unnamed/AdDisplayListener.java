package unnamed;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AdDisplayListener extends AdEventListener {
    public final AdHost host;

    public AdDisplayListener(AdHost host) {
        this.host = host;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(AdLoadError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        FrameLayout adContainer = this.host.getAdContainer();
        if (adContainer != null) {
            adContainer.setVisibility(8);
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
        FrameLayout adContainer = this.host.getAdContainer();
        if (adContainer != null) {
            adContainer.setVisibility(0);
        }
    }
}
