// Stand-in for the vendor's VPN SDK, which no registry serves: its entry point. It stands in for a
// VPN device and a sign-in backend, keeping their state in this process: signed in or not, the VPN
// state, the running session's country and the traffic listeners. Results come on the main looper.
package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.vpnsdk.vpnservice.r2;

import e.a.i.j.b;
import e.a.i.j.f_2;
import e.a.i.m.o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class p5 {
    private static final Sdk SDK = new Sdk();
    private static final List<f_2> trafficListeners = new CopyOnWriteArrayList<>();
    static boolean signedIn;
    static r2 state = r2.IDLE;
    /** The running session's country code; null when no session runs. */
    static String country;

    /** The SDK instance. */
    public static Sdk a() {
        return SDK;
    }

    /** Tells the VPN state. */
    public static void b(b<r2> callback) {
        callback.a(state);
    }

    /** Tells the running session's info; fails when none runs. */
    public static void a(b<j5> callback) {
        if (country == null) {
            callback.a(new o("no session"));
        } else {
            callback.a(new j5(country));
        }
    }

    /** Adds a traffic listener. */
    public static void a(f_2 listener) {
        trafficListeners.add(listener);
    }

    /**
     * For tests, what the VPN device does and nothing in the app does: puts the VPN into a state
     * and reports the bytes that passed to the traffic listeners.
     */
    public static void device(r2 newState, long bytesOut, long bytesIn) {
        state = newState;
        for (f_2 listener : trafficListeners) {
            listener.a(bytesOut, bytesIn);
        }
    }

    /** For tests, a new process: signed out, idle, no session and no listeners. */
    public static void reset() {
        signedIn = false;
        state = r2.IDLE;
        country = null;
        trafficListeners.clear();
    }

    static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
