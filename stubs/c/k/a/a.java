// Stand-in name for com.skydoves.balloon.extensions.ContextExtensionKt (dp2Px): hands each call on to the real class.
package c.k.a;

import android.content.Context;

import com.skydoves.balloon.extensions.ContextExtensionKt;

public final class a {
    private a() {
    }

    /** dp2Px(context, int dp). */
    public static int e(Context context, int dp) {
        return ContextExtensionKt.dp2Px(context, dp);
    }

    /** dp2Px(context, float dp). */
    public static float d(Context context, float dp) {
        return ContextExtensionKt.dp2Px(context, dp);
    }
}
