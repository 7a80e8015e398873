package app.quiz.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import app.data.model.GameCategory;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import u.c.b0.a;

/**
 * Records a "SHARE" event, renders the view to a JPEG under the app's files directory, then hands
 * the saved path to ShareResultListener.
 */
public final class ShareImageLambda extends Lambda implements Function1<View, Unit> {
    public final QuizFragment.ShowResultLambda owner;
    public final float score;


    public ShareImageLambda(QuizFragment.ShowResultLambda owner, float score) {
        super(1);
        this.owner = owner;
        this.score = score;
    }

    @Override
    public Unit invoke(View view) {
        GameCategory session = QuizFragment.currentSession;
        String name = session != null ? session.getName() : null;
        // Throws when there is no session or name, before any capture starts.
        Objects.requireNonNull(name);
        a.H(name, score, "SHARE");
        // -1 is opaque white, so transparent areas are not written as black in the JPEG.
        view.setBackgroundColor(-1);
        c.l.a.d captureBuilder = new c.l.a.d(view);
        captureBuilder.i = new ShareResultListener(this);
        captureBuilder.b = 100;
        captureBuilder.c_4 = ".jpg";
        int sdkInt = Build.VERSION.SDK_INT;
        // Both branches save under the files directory; only API 29 and above also set the flag
        // later passed as `path`.
        if (sdkInt >= 29) {
            Context context = this.owner.fragment.requireContext();
            File filesDir = context.getFilesDir();
            captureBuilder.e = filesDir.getAbsolutePath();
            captureBuilder.a_4 = true;
        } else {
            Context context = this.owner.fragment.requireContext();
            File filesDir = context.getFilesDir();
            captureBuilder.e = filesDir.getAbsolutePath();
        }

        View target = captureBuilder.g;
        // View.draw does not render SurfaceView content, so PixelCopy copies it on a separate
        // HandlerThread. PixelCopy exists only from API 24; below that, only a log is written and
        // no image is saved.
        if (target instanceof SurfaceView) {
            SurfaceView surfaceView = (SurfaceView) target;
            c.l.a.c_2 saveCallback = new c.l.a.c_2(captureBuilder);
            Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
            HandlerThread saveImageThread = new HandlerThread(c.l.a.b.class.getSimpleName());
            // The thread must be started before getLooper(), which returns null for a thread that
            // is not alive.
            saveImageThread.start();
            if (sdkInt >= 24) {
                c.l.a.a copyListener = new c.l.a.a(saveCallback, bitmap, saveImageThread);
                Looper looper = saveImageThread.getLooper();
                PixelCopy.request(surfaceView, bitmap, copyListener, new Handler(looper));
            } else {
                Log.i(c.l.a.b.a, "Saving an image of a SurfaceView is only supported from API 24");
            }
        } else {
            Context context = captureBuilder.h;
            Objects.requireNonNull(context, "Attempt to save the picture failed: View or Context was null");
            Bitmap bitmap = captureBuilder.f;
            // A bitmap that is already set is reused. Otherwise a TextureView supplies its own
            // bitmap, and other views draw into a new ARGB_8888 bitmap of their size. A zero width
            // or height makes createBitmap throw.
            if (bitmap == null) {
                View source = captureBuilder.g;
                Canvas canvas;
                if (source instanceof TextureView) {
                    captureBuilder.f = ((TextureView) source).getBitmap();
                    canvas = new Canvas(captureBuilder.f);
                } else {
                    captureBuilder.f = Bitmap.createBitmap(source.getWidth(), captureBuilder.g.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(captureBuilder.f);
                }
                captureBuilder.g.draw(canvas);
                // Detaches the canvas from the bitmap before the bitmap is saved.
                canvas.setBitmap(null);
                bitmap = captureBuilder.f;
            }

            boolean path = captureBuilder.a_4;
            String directory = captureBuilder.e;
            String fileName = captureBuilder.d_4;
            String extension = captureBuilder.c_4;
            int quality = captureBuilder.b;
            c.l.a.d.b onPictureSavedListener = captureBuilder.i;
            // Saving runs as an async task, and the listener receives the outcome.
            new c.l.a.d.a(context, bitmap, path, directory, fileName, extension, quality, onPictureSavedListener)
                    .execute(new Void[0]);
        }

        return Unit.INSTANCE;
    }
}
