// Stand-in for the Play billing client's connection listener.
package com.android.billingclient.api;

public interface c {
    void a(e billingResult);

    void a();
}
