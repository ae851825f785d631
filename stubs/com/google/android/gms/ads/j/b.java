// Stand-in for the Mobile Ads SDK's rewarded ad: a load delivers an ad later on the main looper; showing it is shown, rewards the player and is dismissed at once.
package com.google.android.gms.ads.j;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.r;

public class b {
    private l contentCallback;

    public static void a(Context context, String adUnitId, f_2 request, final c loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.a(new b());
            }
        });
    }

    public void a(l callback) {
        contentCallback = callback;
    }

    public void a(Activity activity, r rewardListener) {
        contentCallback.a();
        rewardListener.a(new a());
        contentCallback.b();
    }
}
