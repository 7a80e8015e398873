/*
 * Returns the stored activity's ViewModelStore when a() is called. The cast to ComponentActivity
 * happens only then, so a wrong type throws ClassCastException at that point. Modes 0 and 1 return
 * the same store, and any other mode throws NullPointerException.
 */
package app.claim.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import y.q.b.a;

public final class ViewModelStoreGetter extends y.q.c.i implements a<ViewModelStore> {
    @Override
    public final ViewModelStore a() {
        switch (mode) {
            case 0:
            {
                ViewModelStore store = ((ComponentActivity) activity).getViewModelStore();
                return store;
            }
            case 1:
            {
                ViewModelStore store = ((ComponentActivity) activity).getViewModelStore();
                return store;
            }
            default:
                throw null;
        }

    }
    public final int mode;
    public final Object activity;

    public ViewModelStoreGetter(int mode, Object activity) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }
}
