// Stand-in for the Play billing result: its response code, 0 being OK.
package com.android.billingclient.api;

public class e {
    private final int responseCode;

    e(int responseCode) {
        this.responseCode = responseCode;
    }

    public int a() {
        return responseCode;
    }
}
