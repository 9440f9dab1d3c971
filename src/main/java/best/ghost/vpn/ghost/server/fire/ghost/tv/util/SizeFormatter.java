package best.ghost.vpn.ghost.server.fire.ghost.tv.util;

import java.util.Locale;

public class SizeFormatter {
    /**
     * Whole mebibytes in the default locale, with halves rounded up. For example, 1,572,864 bytes
     * is 1.5 and prints "2".
     */
    public static String formatMegabytes(long j) {
        return String.valueOf(String.format(Locale.getDefault(), "%.0f", new Object[]{Double.valueOf((((double) j) / 1024.0d) / 1024.0d)}));
    }

    public static String formatSize(long j, boolean z) {
        int i = z ? 1000 : 1024;
        if (j < ((long) i)) {
            return j + " B";
        }
        // log picks the unit prefix. With base 1024, 1,536 bytes gives log 1 and prints "1.5 KiB".
        // With z, the base is 1000 and the prefixes are SI.
        int log = (int) (Math.log((double) j) / Math.log((double) i));
        StringBuilder sb = new StringBuilder();
        sb.append((z ? "kMGTPE" : "KMGTPE").charAt(log - 1));
        sb.append(z ? "" : "i");
        String sb2 = sb.toString();
        Locale locale = Locale.ENGLISH;
        Object[] objArr = new Object[2];
        objArr[0] = Double.valueOf(((double) j) / Math.pow((double) i, (double) log));
        objArr[1] = sb2;
        return String.format(locale, "%.1f %sB", objArr);
    }
}
