// Stand-in for the Mobile Ads SDK's reward listener.
package com.google.android.gms.ads;

public interface r {
    void a(com.google.android.gms.ads.j.a rewardItem);
}
