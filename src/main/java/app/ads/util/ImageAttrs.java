/*
 * Holds two public int arrays of attribute resource ids: three for rounded images and one for
 * cropping.
 */
package app.ads.util;

public final class ImageAttrs {

    public static final int[] roundedAttrs = new int[] {2130968620,
        2130968621,
        2130969633};
    public static final int[] cropAttrs = new int[] {2130968675};

}
