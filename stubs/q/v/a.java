// Stand-in name for androidx.multidex.MultiDex: no multidex library is on the class path.
package q.v;

import android.content.Context;

public final class a {
    private a() {
    }

    // The app runs on API 21+, where the platform loads all dex files itself and MultiDex.install is a no-op.
    public static void e(Context context) {
    }
}
