// Stand-in for the Play billing item query's listener.
package com.android.billingclient.api;

import java.util.List;

public interface l {
    void a(e billingResult, List<j> skuDetailsList);
}
