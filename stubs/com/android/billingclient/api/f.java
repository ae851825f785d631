// Stand-in for the Play billing consume parameters: the purchase token to consume.
package com.android.billingclient.api;

public class f {
    final String purchaseToken;

    f(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static a b() {
        return new a();
    }

    public static class a {
        private String purchaseToken;

        public a a(String token) {
            purchaseToken = token;
            return this;
        }

        public f a() {
            return new f(purchaseToken);
        }
    }
}
