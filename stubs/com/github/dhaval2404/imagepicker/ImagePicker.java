// Stand-in for the ImagePicker library (not served): start(requestCode) opens the system image picker; the caller's onActivityResult gets RESULT_OK with the image Uri as data, or RESULT_CANCELED.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

public final class ImagePicker {
    private ImagePicker() {
    }

    /**
     * Picker options. Crop, compression, size and directory are kept as given; this stand-in hands
     * back the picked image unchanged.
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
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No app found to pick an image", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
