package best.ghost.vpn.ghost.server.fire.ghost.tv.util;

import java.util.Locale;

public class SizeFormatter {
    /**
     * Whole mebibytes in the default locale, with halves rounded up. For example, 1,572,864 bytes
     * is 1.5 and prints "2".
     */
    public static String formatMegabytes(long bytes) {
        return String.format(Locale.getDefault(), "%.0f", bytes / 1024.0d / 1024.0d);
    }

    public static String formatSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // log picks the unit prefix. With base 1024, 1,536 bytes gives log 1 and prints "1.5 KiB".
        // With si, the base is 1000 and the prefixes are SI.
        int log = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(log - 1) + (si ? "" : "i");
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, log), prefix);
    }
}
