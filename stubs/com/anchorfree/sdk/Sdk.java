// Stand-in for the vendor's VPN SDK: the SDK instance.
package com.anchorfree.sdk;

public final class Sdk {
    private final z5 vpn = new z5();
    private final Backend backend = new Backend();

    /** The VPN. */
    public z5 a() {
        return vpn;
    }

    /** The sign-in backend. */
    public Backend b() {
        return backend;
    }
}
