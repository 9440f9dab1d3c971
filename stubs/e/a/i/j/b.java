// Stand-in for the vendor's VPN SDK: a callback with a result or a failure.
package e.a.i.j;

import e.a.i.m.o;

public interface b<T> {
    void a(T result);

    void a(o failure);
}
