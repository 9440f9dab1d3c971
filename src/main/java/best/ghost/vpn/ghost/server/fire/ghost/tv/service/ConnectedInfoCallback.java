/*
 * Finishes ServerCountryCallback's connected branch: reports a code built from the received info,
 * or the service's countryCode when the lookup fails, to the same string callback.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.service;

import com.anchorfree.sdk.j5;

import e.a.i.j.b;
import e.a.i.k.a;
import e.a.i.m.o;

class ConnectedInfoCallback implements b<j5> {
    final ServerCountryCallback outer;

    ConnectedInfoCallback(ServerCountryCallback serverCountryCallback) {
        this.outer = serverCountryCallback;
    }

    @Override
    public void a(j5 info) {
        this.outer.callback.a(a.a(info.c()));
    }

    @Override
    public void a(o oVar) {
        this.outer.callback.a(this.outer.service.countryCode);
    }

}
