// Stand-in for the vendor's VPN SDK: a VPN state listener.
package e.a.i.j;

import com.anchorfree.vpnsdk.vpnservice.r2;

import e.a.i.m.o;

public interface i {
    void vpnStateChanged(r2 vpnState);

    void vpnError(o vpnException);
}
