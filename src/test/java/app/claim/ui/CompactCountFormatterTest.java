/*
 * formatCompact keeps counts under 10000 as plain digits and otherwise uses K, L or Cr with one
 * decimal, and 9999999 rounds to 100L rather than moving up to crores.
 */
package app.claim.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The compact counts that the wallet and profile screens show. */
public class CompactCountFormatterTest {
    @Test
    public void countsTakeThousandLakhAndCroreSuffixes() {
        assertEquals("9999", CompactCountFormatter.formatCompact(9999));
        assertEquals("12.5K", CompactCountFormatter.formatCompact(12500));
        assertEquals("1.5L", CompactCountFormatter.formatCompact(150000));
        assertEquals("100L", CompactCountFormatter.formatCompact(9999999));
        assertEquals("2.5Cr", CompactCountFormatter.formatCompact(25000000));
    }
}
