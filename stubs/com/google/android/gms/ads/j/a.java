// Stand-in for the Mobile Ads SDK's reward item.
package com.google.android.gms.ads.j;

public class a {
}
