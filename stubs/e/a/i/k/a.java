// Stand-in for the vendor's VPN SDK: its country code helper.
package e.a.i.k;

public final class a {
    public static String a(String code) {
        return code;
    }
}
