package best.ghost.vpn.ghost.server.fire.ghost.tv.service;

import com.anchorfree.sdk.p5;
import com.anchorfree.vpnsdk.vpnservice.r2;

import e.a.i.j.b;
import e.a.i.m.o;

/**
 * Only CONNECTED triggers a connection-info lookup, and any other state reports countryCode at
 * once, as it does when reading the state fails.
 */
class ServerCountryCallback implements b<r2> {
        final CheckServerSpeedService service;
        final b<String> callback;

        ServerCountryCallback(CheckServerSpeedService checkServerSpeedService, b<String> callback) {
            this.service = checkServerSpeedService;
            this.callback = callback;
        }

        @Override
        public void a(r2 state) {
            if (state == r2.CONNECTED) {
                p5.a(new ConnectedInfoCallback(this));
            } else {
                this.callback.a(this.service.countryCode);
            }
        }

        @Override
        public void a(o oVar) {
            this.callback.a(this.service.countryCode);
        }
    }
