// Stand-in for the vendor's VPN SDK: the running session's info.
package com.anchorfree.sdk;

public final class j5 {
    private final String country;

    j5(String country) {
        this.country = country;
    }

    /** The session's country code. */
    public String c() {
        return country;
    }
}
