// Stand-in for the vendor's VPN SDK: a completion callback.
package e.a.i.j;

import e.a.i.m.o;

public interface c_2 {
    void a();

    void a(o failure);
}
