// Stand-in for the Mobile Ads SDK's initialization status.
package com.google.android.gms.ads.e;

public class b {
}
