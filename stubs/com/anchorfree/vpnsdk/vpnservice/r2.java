// Stand-in for the vendor's VPN SDK: the VPN states.
package com.anchorfree.vpnsdk.vpnservice;

public enum r2 {
    IDLE, CONNECTING_CREDENTIALS, CONNECTING_PERMISSIONS, CONNECTING_VPN, CONNECTED, PAUSED
}
