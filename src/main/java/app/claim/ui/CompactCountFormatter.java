/*
 * Turns a count into a short display label: values from 10000 up get at most one decimal place and
 * a K, L or Cr suffix, and smaller values are printed in full.
 */
package app.claim.ui;

import java.text.DecimalFormat;

public final class CompactCountFormatter {
    // Shortens a count with a K (thousand), L (lakh) or Cr (crore) suffix.
    public static final String formatCompact(long v) {
        // Thousands band, 10000 to 99999: 12345 / 1000 = 12.345, which "##.#" renders as 12.3K.
        if (10000L <= v && 99999L >= v) {
            StringBuilder sb = new StringBuilder();
            DecimalFormat decimalFormat = new DecimalFormat("##.#");
            double d = (double) ((float) v);
            double d2 = (double) 1000;
            Double.isNaN(d);
            Double.isNaN(d2);
            Double.isNaN(d);
            Double.isNaN(d2);
            sb.append(decimalFormat.format(d / d2));
            sb.append("K");
            return sb.toString();
        } else if (100000 <= v && 9999999 >= v) {
            StringBuilder sb2 = new StringBuilder();
            DecimalFormat decimalFormat2 = new DecimalFormat("##.#");
            double d3 = (double) ((float) v);
            double d4 = (double) 100000;
            Double.isNaN(d3);
            Double.isNaN(d4);
            Double.isNaN(d3);
            Double.isNaN(d4);
            sb2.append(decimalFormat2.format(d3 / d4));
            sb2.append("L");
            return sb2.toString();
        } else if (v > 9999999) {
            StringBuilder sb3 = new StringBuilder();
            DecimalFormat decimalFormat3 = new DecimalFormat("##.#");
            double d5 = (double) ((float) v);
            double d6 = (double) 10000000;
            Double.isNaN(d5);
            Double.isNaN(d6);
            Double.isNaN(d5);
            Double.isNaN(d6);
            sb3.append(decimalFormat3.format(d5 / d6));
            sb3.append("Cr");
            return sb3.toString();
        } else {
            // Values below 10000, including zero and negatives, are returned unchanged as plain
            // text.
            StringBuilder sb4 = new StringBuilder();
            sb4.append("");
            sb4.append(String.valueOf(v));
            return sb4.toString();
        }
    }
}
