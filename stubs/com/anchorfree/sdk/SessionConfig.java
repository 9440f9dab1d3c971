// Stand-in for the vendor's VPN SDK: what a VPN session is started with, and its builder.
package com.anchorfree.sdk;

import com.anchorfree.sdk.i6.a;

import java.util.List;

public final class SessionConfig {
    final String reason;
    final List<String> transports;
    final String transport;
    final String country;
    final a bypass;

    SessionConfig(b builder) {
        reason = builder.reason;
        transports = builder.transports;
        transport = builder.transport;
        country = builder.country;
        bypass = builder.bypass;
    }

    public static final class b {
        private String reason;
        private List<String> transports;
        private String transport;
        private String country;
        private a bypass;

        public void b(String reason) {
            this.reason = reason;
        }

        public void a(List<String> transports) {
            this.transports = transports;
        }

        public void c(String transport) {
            this.transport = transport;
        }

        public void d(String country) {
            this.country = country;
        }

        public void a(a bypass) {
            this.bypass = bypass;
        }

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
