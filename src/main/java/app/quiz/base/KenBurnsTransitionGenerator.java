/*
 * Produces pan-and-zoom transitions: each call to a builds a c.f.a.c_2 from a starting crop and a
 * fresh random crop of the drawable. The previous transform's b rectangle is reused as the
 * starting crop unless the drawable bounds changed or its aspect ratio drifted from the
 * viewport's. In either of those cases a new random crop is used instead. currentTransform and
 * lastRect carry this state from one call to the next.
 */
package app.quiz.base;

import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

public class KenBurnsTransitionGenerator implements c.f.a.d {
    public long durationMs;
    public Interpolator interpolator;
    public final Random random;
    public c.f.a.c_2 currentTransform;
    public RectF lastRect;

    public KenBurnsTransitionGenerator() {
        // Seeded from the clock, so separate generators pick different crops.
        this.random = new Random(System.currentTimeMillis());
        this.durationMs = 10000;
        this.interpolator = new AccelerateDecelerateInterpolator();
    }

    @Override
    public c.f.a.c_2 a(RectF drawableBounds, RectF viewport) {
        RectF lastCrop;
        //check if the drawable bounds or the viewport ratio have changed
        if (currentTransform != null) {
            lastCrop = currentTransform.b;
            boolean viewChanged = !drawableBounds.equals(lastRect);
            // Both ratios are rounded to three decimals and compared with a 0.01 tolerance. For
            // example, a 1.778 crop against a 1.5 viewport differs by 0.278 and forces a new crop.
            boolean ratioChanged = Math.abs(
                    roundToDecimals(lastCrop.width() / lastCrop.height(), 3) -
                            roundToDecimals(viewport.width() / viewport.height(), 3)) > 0.01f;
            if (viewChanged || ratioChanged) {
                lastCrop = computeCropRect(drawableBounds, viewport);
            }
        } else {
            lastCrop = computeCropRect(drawableBounds, viewport);
        }
        RectF nextCrop = computeCropRect(drawableBounds, viewport);
        currentTransform = new c.f.a.c_2(lastCrop, nextCrop, durationMs, interpolator);
        lastRect = new RectF(drawableBounds);
        return currentTransform;
    }


    public final RectF computeCropRect(RectF drawableBounds, RectF viewport) {
        RectF relativeCrop;
        android.graphics.RectF destRect;
        // Fits the viewport's aspect ratio inside the drawable along its limiting side. A
        // 2000x1000 drawable in a 1080x1920 viewport is relatively wider, so its height is kept
        // and the width becomes 1080 * (1000/1920) = 562.5.
        if (drawableBounds.width() / drawableBounds.height() > viewport.width() / viewport.height()) {
            float relativeScale = drawableBounds.height() / viewport.height();
            float scaledWidth = viewport.width() * relativeScale;
            destRect = new android.graphics.RectF(0, 0, scaledWidth, drawableBounds.height());
        } else {
            float relativeScale = drawableBounds.width() / viewport.width();
            float scaledHeight = viewport.height() * relativeScale;
            destRect = new android.graphics.RectF(0, 0, drawableBounds.width(), scaledHeight);
        }

        // The scale lies between 0.98 and just under 1.0, in 0.0002 steps. A random 0.50 gives
        // 0.99, which shrinks the 562.5x1000 rect to about 556.9x990.
        float cropScale = 0.98f + roundToDecimals(random.nextFloat(), 2) * 0.01999998f;
        float cropWidth = destRect.width() * cropScale;
        float cropHeight = destRect.height() * cropScale;

        int candidateX = (int) (drawableBounds.width() - cropWidth);
        int candidateY = (int) (drawableBounds.height() - cropHeight);
        // nextInt needs a positive bound, so an offset stays 0 when the crop fills that axis. In
        // the example above, x is drawn from 0..1442 and y from 0..9.
        float cropX = candidateX > 0 ? (float) random.nextInt(candidateX) : 0;
        float cropY = candidateY > 0 ? (float) random.nextInt(candidateY) : 0;
        relativeCrop = new RectF(cropX, cropY, cropWidth + cropX, cropHeight + cropY);
        return relativeCrop;
    }

    public static float roundToDecimals(float d, int decimalNum) {
        // Rounds half up via Math.round: 0.12345 with 3 decimals becomes 123.45, rounds to 123,
        // then gives 0.123.
        float multiplier = (float) Math.pow(10, decimalNum);
        return Math.round(d * multiplier) / multiplier;
    }
}
