// Stand-in for the Mobile Ads SDK's interstitial ad: a load delivers an ad later on the main looper; showing it is shown and dismissed at once.
package com.google.android.gms.ads.f;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;

public class a {
    private l contentCallback;

    public static void a(Context context, String adUnitId, f_2 request, final b loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.a(new a());
            }
        });
    }

    public void a(l callback) {
        contentCallback = callback;
    }

    public void a(Activity activity) {
        contentCallback.a();
        contentCallback.b();
    }
}
