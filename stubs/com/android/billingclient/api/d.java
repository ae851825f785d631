// Stand-in for the Play billing flow's parameters: the item to buy.
package com.android.billingclient.api;

public class d {
    final j skuDetails;

    d(j skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static a j() {
        return new a();
    }

    public static class a {
        private j skuDetails;

        public a a(j details) {
            skuDetails = details;
            return this;
        }

        public d a() {
            return new d(skuDetails);
        }
    }
}
