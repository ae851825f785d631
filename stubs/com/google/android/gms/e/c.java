// Stand-in for a Play services task's completion listener.
package com.google.android.gms.e;

public interface c<T> {
    void a(g<T> task);
}
