/*
 * Receives app bar offset changes through one shared static instance, which ProfileFragment
 * registers on its app bar.
 */
package app.profile;

import com.google.android.material.appbar.AppBarLayout;

import y.q.c.h;

public final class AppBarScrollListener implements AppBarLayout.OnOffsetChangedListener {
    public static final AppBarScrollListener instance;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i2) {
        h.e(appBarLayout, "appBarLayout");
        // Offsets run from 0 down to minus the scroll range; Math.abs makes them positive, e.g.
        // -120 gives 120.
        float percentage = Math.abs(i2 * 1.0f);
        float inDp = (float)appBarLayout.getTotalScrollRange();
    }

    static {
        instance = new AppBarScrollListener();
    }
}
