/*
 * Unit tests of LinkEntry's parsing of one comma-separated line of eight fields: six numbers, a
 * category and a target.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LinkEntryTest {

    @Test
    public void anEntryOfEightFieldsParsesWithoutSpacesAndALowerCaseCategory() {
        // Spaces are removed inside fields as well as around them: " Wall Papers " gives
        // "wallpapers" and "com.example .app" gives "com.example.app".
        LinkEntry entry = new LinkEntry(" 1, 2,3,4,5,6, Wall Papers ,com.example .app");
        assertEquals(1, entry.firstNumber);
        assertEquals(2, entry.secondNumber);
        assertEquals(3, entry.thirdNumber);
        assertEquals(4, entry.fourthNumber);
        assertEquals(5, entry.count);
        assertEquals(6, entry.sixthNumber);
        assertEquals("wallpapers", entry.category);
        assertEquals("com.example.app", entry.target);
    }

    @Test
    public void aCountBelowOneBecomesOne() {
        // The fifth field, count, is raised to 1 when below it, so -3 gives 1.
        assertEquals(1, new LinkEntry("1,2,3,4,-3,6,a,b").count);
    }

    @Test
    public void tooFewFieldsOrANonNumericFirstFieldGiveAZeroedEntry() {
        // Seven fields, or a first field that is not a number, leave every number 0 and both
        // strings empty; even count stays 0 and is not raised to 1.
        for (String malformed : new String[] {"1,2,3,4,5,6,a", "x,2,3,4,5,6,a,b"}) {
            LinkEntry entry = new LinkEntry(malformed);
            assertEquals(0, entry.firstNumber);
            assertEquals(0, entry.count);
            assertEquals(0, entry.sixthNumber);
            assertEquals("", entry.category);
            assertEquals("", entry.target);
        }
    }
}
