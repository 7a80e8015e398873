// Stand-in name for androidx.core.content.ContextCompat: hands each call on to the real class.
package q.i.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    public static int b(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable d(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
