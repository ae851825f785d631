// Stand-in for a Play billing purchase: its token.
package com.android.billingclient.api;

public class h {
    private final String purchaseToken;

    h(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String a() {
        return purchaseToken;
    }
}
