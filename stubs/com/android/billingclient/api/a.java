// Stand-in for the Play billing client: no store here, so it lists every asked item, and a purchase goes through only once a test has set it paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;

    /** Whether the player pays; only a test's own call sets it. */
    private static boolean paid = false;

    private final i purchasesUpdatedListener;

    a(i purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static void setPaid(boolean paidByTest) {
        paid = paidByTest;
    }

    public static b a(Context context) {
        return new b();
    }

    public void a(c listener) {
        listener.a(new e(OK));
    }

    public void a(k params, l listener) {
        List<j> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new j(sku));
        }
        listener.a(new e(OK), details);
    }

    /**
     * Reports the purchase before returning; the real client reports it later, after the store
     * screen.
     */
    public e a(Activity activity, d params) {
        if (paid) {
            purchasesUpdatedListener.a(new e(OK), Collections.singletonList(new h("token:" + params.skuDetails.a())));
        } else {
            purchasesUpdatedListener.a(new e(USER_CANCELED), null);
        }
        return new e(OK);
    }

    public void a(f params, g listener) {
        listener.a(new e(OK), params.purchaseToken);
    }
}
