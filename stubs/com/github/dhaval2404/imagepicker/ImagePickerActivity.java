// Stand-in for the ImagePicker library's picker screen (not served): it opens the system image picker,
// copies the picked image into the caller's save directory and answers RESULT_OK with that file's
// Uri, RESULT_CANCELED, or ImagePicker's error code 64 with the message in "extra.error".
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The picked image is copied byte for byte, so the crop, maximum size and compression set on the
 * Builder never take effect here, unlike the library, which crops and compresses the result.
 */
public final class ImagePickerActivity extends Activity {
    static final String EXTRA_SAVE_DIR = "extra.save_directory";
    private static final int RESULT_ERROR = 64;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            fail("No app found to pick an image");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri picked = data.getData();
        String saveDir = getIntent().getStringExtra(EXTRA_SAVE_DIR);
        File dir = saveDir != null ? new File(saveDir) : getCacheDir();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(picked));
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "." + (extension != null ? extension : "jpg"));
        dir.mkdirs();
        try (InputStream in = getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            fail(e.toString());
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    private void fail(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra("extra.error", message));
        finish();
    }
}
