// Stand-in name for com.github.dhaval2404.imagepicker.constant.ImageProvider: the constants the code uses, as the real enum values.
package c.g.a.a.c;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class a {
    public static final ImageProvider CAMERA = ImageProvider.CAMERA;
    public static final ImageProvider GALLERY = ImageProvider.GALLERY;

    private a() {
    }
}
