// Stand-in for the Play billing client's builder.
package com.android.billingclient.api;

public class b {
    private i listener;

    public b a(i purchasesUpdatedListener) {
        listener = purchasesUpdatedListener;
        return this;
    }

    public b a() {
        return this;
    }

    public a b() {
        return new a(listener);
    }
}
