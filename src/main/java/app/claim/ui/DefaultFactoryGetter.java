/*
 * Returns the stored activity's default ViewModelProvider.Factory each time a() is called. The
 * object is cast to ComponentActivity only at call time, so a wrong type fails with
 * ClassCastException then, not in the constructor. Modes 0 and 1 give the same result, and any
 * other mode makes throw null raise a NullPointerException.
 */
package app.claim.ui;

import androidx.activity.ComponentActivity;

import y.q.b.a;

public final class DefaultFactoryGetter extends y.q.c.i implements a<androidx.lifecycle.ViewModelProvider.Factory> {
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory a() {
        switch (mode) {
            case 0:
            {
                androidx.lifecycle.ViewModelProvider.Factory factory = ((ComponentActivity) activity).getDefaultViewModelProviderFactory();
                return factory;
            }
            case 1:
            {
                androidx.lifecycle.ViewModelProvider.Factory factory = ((ComponentActivity) activity).getDefaultViewModelProviderFactory();
                return factory;
            }
            default:
                throw null;
        }

    }
    public final int mode;
    public final Object activity;

    public DefaultFactoryGetter(int mode, Object activity) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }
}
