// Stand-in for the Mobile Ads SDK's entry point: there is no ad network here, so it reports initialized at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.e.b;
import com.google.android.gms.ads.e.c;

public class o {
    public static void a(Context context, c listener) {
        listener.a(new b());
    }
}
