package app.claim.ui;

import androidx.activity.ComponentActivity;

import y.q.b.a;

public final class DefaultFactoryGetter extends y.q.c.i implements a<q.r.d0_2> {
    @Override
    public final q.r.d0_2 a() {
        switch (mode) {
            case 0:
            {
                q.r.d0_2 factory = ((ComponentActivity) activity).l();
                return factory;
            }
            case 1:
            {
                q.r.d0_2 factory = ((ComponentActivity) activity).l();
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
