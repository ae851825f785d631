// Stand-in for the Play billing consume listener.
package com.android.billingclient.api;

public interface g {
    void a(e billingResult, String purchaseToken);
}
