// Stand-in for the Mobile Ads SDK's full-screen content callback: shown, failed to show, dismissed.
package com.google.android.gms.ads;

public interface l {
    void a();

    void a(a_2 adError);

    void b();
}
