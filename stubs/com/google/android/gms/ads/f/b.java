// Stand-in for the Mobile Ads SDK's interstitial load callback.
package com.google.android.gms.ads.f;

import com.google.android.gms.ads.m;

public interface b {
    void a(a interstitialAd);

    void a(m loadAdError);
}
