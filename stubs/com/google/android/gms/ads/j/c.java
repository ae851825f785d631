// Stand-in for the Mobile Ads SDK's rewarded ad load callback.
package com.google.android.gms.ads.j;

import com.google.android.gms.ads.m;

public interface c {
    void a(b rewardedAd);

    void a(m loadAdError);
}
