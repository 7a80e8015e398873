// Stand-in name for androidx.appcompat.app.AppCompatDelegate: hands each call on to the real class.
package q.b.c;

import androidx.appcompat.app.AppCompatDelegate;

public final class j {
    private j() {
    }

    public static void u(boolean enabled) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(enabled);
    }
}
