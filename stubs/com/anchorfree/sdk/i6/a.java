// Stand-in for the vendor's VPN SDK: the domains that bypass the VPN, and their builder.
package com.anchorfree.sdk.i6;

import java.util.List;

public final class a {
    final List<String> domains;

    a(List<String> domains) {
        this.domains = domains;
    }

    public static final class c_2 {
        public static c_2 a() {
            return new c_2();
        }

        public a a(List<String> domains) {
            return new a(domains);
        }
    }
}
