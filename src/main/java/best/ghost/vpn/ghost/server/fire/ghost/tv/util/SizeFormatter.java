package best.ghost.vpn.ghost.server.fire.ghost.tv.util;

import java.util.Locale;

public class SizeFormatter {
    /**
     * Whole mebibytes in the default locale, with halves rounded up. For example, 1,572,864 bytes
     * is 1.5 and prints "2".
     */
    public static String formatMegabytes(long j) {
        return String.format(Locale.getDefault(), "%.0f", j / 1024.0d / 1024.0d);
    }

    public static String formatSize(long j, boolean z) {
        int i = z ? 1000 : 1024;
        if (j < i) {
            return j + " B";
        }
        // log picks the unit prefix. With base 1024, 1,536 bytes gives log 1 and prints "1.5 KiB".
        // With z, the base is 1000 and the prefixes are SI.
        int log = (int) (Math.log(j) / Math.log(i));
        String prefix = (z ? "kMGTPE" : "KMGTPE").charAt(log - 1) + (z ? "" : "i");
        return String.format(Locale.ENGLISH, "%.1f %sB", j / Math.pow(i, log), prefix);
    }
}
