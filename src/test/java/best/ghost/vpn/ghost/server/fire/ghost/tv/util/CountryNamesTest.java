/*
 * Checks that CountryNames maps two-letter codes to display names in any letter case across both
 * of its branches, returns an unknown code unchanged and throws on null.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CountryNamesTest {
    @Test
    public void namesCodesInAnyCase() {
        assertEquals("United Kingdoms", CountryNames.countryName("GB"));
        assertEquals("United State", CountryNames.countryName("us"));
        assertEquals("Hong Kong", CountryNames.countryName("hK"));
        assertEquals("Spain", CountryNames.countryName("es"));
        assertEquals("Czech Republic", CountryNames.countryName("CZ"));
        // the later branch
        assertEquals("Germany", CountryNames.countryName("DE"));
        assertEquals("Indonesia", CountryNames.countryName("id"));
        assertEquals("Switzerland", CountryNames.countryName("Ch"));
        assertEquals("Romania", CountryNames.countryName("ro"));
        assertEquals("Argentina", CountryNames.countryName("aR"));
        // An unknown code comes back as given, rather than as null or an empty string.
        assertEquals("zz", CountryNames.countryName("zz"));
        assertThrows(NullPointerException.class, () -> CountryNames.countryName(null));
    }
}
