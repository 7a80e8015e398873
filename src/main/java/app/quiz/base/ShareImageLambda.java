/*
 * Shares a snapshot of a result view. It checks the session's game name and passes it, with the
 * score and the tag SHARE, to a.H. Then it paints the view's background and captures the view with
 * PixelShot as a quality-100 JPG in the app's files directory. Once the file is saved,
 * ShareResultListener takes over the sharing.
 */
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

import com.muddzdev.pixelshot.PixelShot;

import app.data.model.GameCategory;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import u.c.b0.a;

public final class ShareImageLambda extends Lambda<Unit> implements Function1<View, Unit> {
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
        // Throws NullPointerException when there is no session or name, before the view is
        // touched.
        Objects.requireNonNull(name);
        a.H(name, score, "SHARE");
        // -1 is opaque white as an ARGB int. JPG stores no alpha, so filling the background gives
        // transparent areas a defined colour in the saved image.
        view.setBackgroundColor(-1);
        Context context = this.owner.fragment.requireContext();
        PixelShot.of(view)
                .setResultListener(new ShareResultListener(this))
                .setQuality(100)
                .toJPG()
                .setPath(context.getFilesDir().getAbsolutePath())
                .save();

        return Unit.INSTANCE;
    }
}
