// Stand-in for a Play services task, always finished: it succeeded when it has a result.
package com.google.android.gms.e;

public class g<T> {
    private final T result;

    public g(T result) {
        this.result = result;
    }

    public boolean b() {
        return result != null;
    }

    public T d() {
        return result;
    }

    public void a(e<T> listener) {
        if (b()) {
            listener.a(result);
        }
    }

    public void a(c<T> listener) {
        listener.a(this);
    }
}
