/*
 * Pins the rounding of formatMegabytes, where 1.5 MiB rounds up to 2 and one byte less gives 1,
 * and the two unit systems of formatSize: false steps by 1024 with KiB and MiB, true by 1000 with
 * kB and GB, and values below one step stay whole bytes.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SizeFormatterTest {
    @Test
    public void formatsMegabytesAndSizes() {
        assertEquals("2", SizeFormatter.formatMegabytes(1572864));
        assertEquals("1", SizeFormatter.formatMegabytes(1572863));
        assertEquals("1023 B", SizeFormatter.formatSize(1023, false));
        assertEquals("1.5 KiB", SizeFormatter.formatSize(1536, false));
        assertEquals("1.0 MiB", SizeFormatter.formatSize(1048576, false));
        assertEquals("999 B", SizeFormatter.formatSize(999, true));
        assertEquals("1.5 kB", SizeFormatter.formatSize(1500, true));
        assertEquals("2.0 GB", SizeFormatter.formatSize(2000000000L, true));
    }
}
