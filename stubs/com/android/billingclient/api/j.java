// Stand-in for a Play billing item's details: its id.
package com.android.billingclient.api;

public class j {
    private final String sku;

    j(String sku) {
        this.sku = sku;
    }

    public String a() {
        return sku;
    }
}
