// Stand-in for the ImagePicker library (not served): start(requestCode) opens its picker screen (ImagePickerActivity); the caller's onActivityResult gets RESULT_OK with the Uri of the image copied into saveDir, RESULT_CANCELED, or the error code 64.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {
    private ImagePicker() {
    }

    /**
     * Picker options. Crop, compression and size are kept as given; this stand-in copies the picked
     * image unchanged into the directory.
     */
    public static final class Builder {
        private final Activity activity;
        private boolean crop;
        private float cropX;
        private float cropY;
        private int maxWidth;
        private int maxHeight;
        private long maxSize;
        private String saveDir;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder crop(float x, float y) {
            this.crop = true;
            this.cropX = x;
            this.cropY = y;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        /** Maximum final image size in KB. */
        public Builder compress(int maxSizeKb) {
            this.maxSize = maxSizeKb * 1024L;
            return this;
        }

        public Builder saveDir(String path) {
            this.saveDir = path;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(ImagePickerActivity.EXTRA_SAVE_DIR, saveDir);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
