/*
 * Checks that every public static int in DrawableResourceIds has a field of the same name and
 * value in DrawableIds, and that more than 100 are shared, so an empty table cannot pass.
 */
package app.resourceids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.res.drawable.DrawableIds;

import java.lang.reflect.Field;

import org.junit.Test;

public class ResourceIdsTest {
    @Test
    public void drawableIdsAgreeInBothTables() throws Exception {
        int shared = 0;
        for (Field field : DrawableResourceIds.class.getFields()) {
            assertEquals(field.getName(), DrawableIds.class.getField(field.getName()).getInt(null), field.getInt(null));
            shared++;
        }
        assertTrue(shared > 100);
    }
}
