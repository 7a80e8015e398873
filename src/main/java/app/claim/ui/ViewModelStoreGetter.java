package app.claim.ui;

import androidx.activity.ComponentActivity;

import q.r.h0;

import y.q.b.a;

public final class ViewModelStoreGetter extends y.q.c.i implements a<h0> {
    @Override
    public final h0 a() {
        switch (mode) {
            case 0:
            {
                h0 store = ((ComponentActivity) activity).i();
                return store;
            }
            case 1:
            {
                h0 store = ((ComponentActivity) activity).i();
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
