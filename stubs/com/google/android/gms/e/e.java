// Stand-in for a Play services task's success listener.
package com.google.android.gms.e;

public interface e<T> {
    void a(T result);
}
