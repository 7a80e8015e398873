package app.debug.log;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The image stored at the path, or null when there is none.
     */
    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
