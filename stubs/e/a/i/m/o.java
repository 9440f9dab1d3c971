// Stand-in for the vendor's VPN SDK: its failure.
package e.a.i.m;

public class o extends Exception {
    public o(String message) {
        super(message);
    }
}
