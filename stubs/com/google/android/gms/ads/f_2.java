// Stand-in for the Mobile Ads SDK's ad request.
package com.google.android.gms.ads;

public class f_2 {
    public static class a {
        public f_2 a() {
            return new f_2();
        }
    }
}
