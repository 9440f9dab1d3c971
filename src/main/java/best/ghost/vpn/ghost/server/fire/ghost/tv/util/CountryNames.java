/*
 * Maps two-letter country codes to display names, comparing case-insensitively, and returns the
 * input unchanged when no code matches.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.util;

public class CountryNames {

    /**
     * Static and mutable; saveCleanTime sets it to the value it starts with.
     */
    public static String activityName = "CleanActivity";

    /**
     * str must be non-null, since equalsIgnoreCase is called on it; refreshStatus only calls this
     * with a non-null code.
     */
    public static String countryName(String str) {
        // Each branch before the else reassigns str and reaches the final return, while the else
        // returns directly. Example: "GB" and "gb" give the same name.
        if (str.equalsIgnoreCase("gb")) {
            str = "United Kingdoms";
        } else if (str.equalsIgnoreCase("us")) {
            str = "United State";
        } else if (str.equalsIgnoreCase("no")) {
            str = "Norway";
        } else if (str.equalsIgnoreCase("in")) {
            str = "India";
        } else if (str.equalsIgnoreCase("jp")) {
            str = "Japan";
        } else if (str.equalsIgnoreCase("dk")) {
            str = "Denmark";
        } else if (str.equalsIgnoreCase("mx")) {
            str = "Mexico";
        } else if (str.equalsIgnoreCase("it")) {
            str = "Italy";
        } else if (str.equalsIgnoreCase("fr")) {
            str = "France";
        } else if (str.equalsIgnoreCase("ua")) {
            str = "Ukraine";
        } else if (str.equalsIgnoreCase("es")) {
            str = "Spain";
        } else if (str.equalsIgnoreCase("br")) {
            str = "BRAZIL";
        } else if (str.equalsIgnoreCase("se")) {
            str = "Sweden";
        } else if (str.equalsIgnoreCase("sg")) {
            str = "Singapore";
        } else if (str.equalsIgnoreCase("au")) {
            str = "Australia";
        } else if (str.equalsIgnoreCase("cz")) {
            str = "Czech Republic";
        } else if (str.equalsIgnoreCase("ie")) {
            str = "Ireland";
        } else if (str.equalsIgnoreCase("tr")) {
            str = "Turkey";
        } else if (str.equalsIgnoreCase("ca")) {
            str = "Canada";
        } else if (str.equalsIgnoreCase("nl")) {
            str = "Netherlands";
        } else if (str.equalsIgnoreCase("ru")) {
            str = "Russia";
        } else if (str.equalsIgnoreCase("hk")) {
            str = "Hong Kong";
        } else {
            // Any case of "ar" skips this block and returns "Argentina" below; inside, only de,
            // id, ch and ro have names, and any other code, such as "pl", comes back as given.
            if (!str.equalsIgnoreCase("AR")) {
                if (str.equalsIgnoreCase("de")) {
                    return "Germany";
                }
                if (str.equalsIgnoreCase("id")) {
                    return "Indonesia";
                }
                if (str.equalsIgnoreCase("ch")) {
                    return "Switzerland";
                }
                if (!str.equalsIgnoreCase("ar")) {
                    if (str.equalsIgnoreCase("ro")) {
                        return "Romania";
                    }
                    return str;
                }
            }
            return "Argentina";
        }
        return str;
    }
}
