// Stand-in for the Mobile Ads SDK's initialization listener.
package com.google.android.gms.ads.e;

public interface c {
    void a(b initializationStatus);
}
