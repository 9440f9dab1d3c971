// Stand-in for the vendor's VPN SDK: the VPN.
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.vpnservice.r2;

import e.a.i.j.c_2;
import e.a.i.m.o;

public final class z5 {
    /** Starts a session to the config's country; refused when signed out. */
    public void a(final SessionConfig config, final c_2 callback) {
        if (!p5.signedIn) {
            p5.post(() -> callback.a(new o("not signed in")));
            return;
        }
        p5.state = r2.CONNECTING_VPN;
        p5.post(() -> {
            p5.state = r2.CONNECTED;
            p5.country = config.country;
            callback.a();
        });
    }

    /** Stops the session. */
    public void b(final c_2 callback) {
        p5.post(() -> {
            p5.state = r2.IDLE;
            p5.country = null;
            callback.a();
        });
    }
}
