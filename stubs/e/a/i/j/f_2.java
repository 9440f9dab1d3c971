// Stand-in for the vendor's VPN SDK: a traffic listener, told the bytes sent and received.
package e.a.i.j;

public interface f_2 {
    void a(long bytesOut, long bytesIn);
}
