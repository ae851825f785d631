// Stand-in for the Mobile Ads SDK's load error.
package com.google.android.gms.ads;

public class m extends a_2 {
}
