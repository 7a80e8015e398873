// Stand-in for PixelShot (not served): draws a View into a Bitmap and saves it as a JPEG under the given path, then tells the listener on the main thread.
package com.muddzdev.pixelshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PixelShot {

    public interface PixelShotListener {
        void onPixelShotSuccess(String path);

        void onPixelShotFailed();
    }

    private final View view;
    private PixelShotListener listener;
    private String path;
    private final String filename = String.valueOf(System.currentTimeMillis());
    private String fileExtension = ".jpg";
    private int quality = 100;

    private PixelShot(View view) {
        this.view = view;
        this.path = view.getContext().getFilesDir().getAbsolutePath();
    }

    public static PixelShot of(View view) {
        return new PixelShot(view);
    }

    /** The directory the file is saved in (default: the app's files directory). */
    public PixelShot setPath(String path) {
        this.path = path;
        return this;
    }

    public PixelShot setResultListener(PixelShotListener listener) {
        this.listener = listener;
        return this;
    }

    /** JPEG quality, 0..100. */
    public PixelShot setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public PixelShot toJPG() {
        fileExtension = ".jpg";
        return this;
    }

    /** Draws the view now; the file is written on a background thread. */
    public void save() {
        final Bitmap bitmap;
        try {
            bitmap = draw();
        } catch (RuntimeException e) {
            notifyResult(null);
            return;
        }
        final File file = new File(path, filename + fileExtension);
        new Thread(() -> notifyResult(write(bitmap, file) ? file.getAbsolutePath() : null),
                PixelShot.class.getSimpleName()).start();
    }

    private Bitmap draw() {
        if (view instanceof TextureView) {
            return ((TextureView) view).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.setBitmap(null);
        return bitmap;
    }

    private boolean write(Bitmap bitmap, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    private void notifyResult(String savedPath) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (savedPath != null) {
                listener.onPixelShotSuccess(savedPath);
            } else {
                listener.onPixelShotFailed();
            }
        });
    }
}
