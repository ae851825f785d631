// Stand-in for the Play billing item query's parameters: the ids asked for.
package com.android.billingclient.api;

import java.util.List;

public class k {
    final List<String> skus;

    k(List<String> skus) {
        this.skus = skus;
    }

    public static a d() {
        return new a();
    }

    public static class a {
        private List<String> skus;

        public a a(List<String> skuList) {
            skus = skuList;
            return this;
        }

        /**
         * The item type is ignored here, unlike the real builder, which keeps it.
         */
        public a a(String skuType) {
            return this;
        }

        public k a() {
            return new k(skus);
        }
    }
}
