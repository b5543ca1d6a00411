/*
 * Checks by reflection that every int field in R's nested classes has top byte 0x7f, that each
 * nested class uses a single second byte, and that no value repeats across classes.
 */
package com.pritavo.books31775;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInOwnPackageAndTypeAndAreUnique() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // The unsigned shift takes the top byte, so 0x7f0b001c gives 0x7f.
                assertEquals(name, 0x7f, id >>> 24);
                // Masking after the shift keeps the second byte: 0x0b for 0x7f0b001c.
                typeBytes.add((id >> 16) & 0xff);
                // Set.add returns false when the id is already present.
                assertTrue(name + " repeats an id", seen.add(id));
            }
            assertEquals(type.getSimpleName() + " spans type bytes " + typeBytes, 1, typeBytes.size());
        }
    }
}
