// Stand-in for the vendor's VPN SDK: its sign-in backend, which serves the regions in REGIONS.
package com.anchorfree.sdk;

import e.a.i.j.b;
import e.a.i.j.c_2;

import java.util.Arrays;
import java.util.List;

public final class Backend {
    static final List<String> REGIONS = Arrays.asList("de", "us", "gb", "nl", "jp", "sg");

    /** Tells whether signed in. */
    public void b(b<Boolean> callback) {
        callback.a(p5.signedIn);
    }

    /** Signs in at once; tells so on the main looper. */
    public void a(c_2 callback) {
        p5.signedIn = true;
        p5.post(callback::a);
    }

    /** Signs out at once; tells so on the main looper. */
    public void c(c_2 callback) {
        p5.signedIn = false;
        p5.post(callback::a);
    }

    /** Tells the country codes of the regions served. */
    public void a(b<List<String>> callback) {
        p5.post(() -> callback.a(REGIONS));
    }
}
