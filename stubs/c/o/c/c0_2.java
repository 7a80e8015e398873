// Stand-in name for com.squareup.picasso.Target: onBitmapLoaded -> b, onBitmapFailed -> a.
package c.o.c;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public interface c0_2 extends Target {
    void b(Bitmap bitmap, Picasso.LoadedFrom from);

    void a(Exception e, Drawable errorDrawable);

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        b(bitmap, from);
    }

    @Override
    default void onBitmapFailed(Exception e, Drawable errorDrawable) {
        a(e, errorDrawable);
    }

    /**
     * A placeholder is dropped here, since onPrepareLoad does nothing, while Picasso's Target
     * leaves this method to each implementer.
     */
    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
