// Stand-in name for com.stepstone.stepper.adapter.AbstractStepAdapter: a(..) = createStep, d/e/f = destroyItem/instantiateItem/isViewFromObject, a_4 = context.
package c.p.a.g;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractStepAdapter;

public abstract class a extends AbstractStepAdapter {
    public final Context a_4;

    public a(Context context) {
        super(context);
        this.a_4 = context;
    }

    public abstract Step a(int position);

    public abstract void d(ViewGroup container, int position, Object object);

    public abstract Object e(ViewGroup container, int position);

    public abstract boolean f(View view, Object object);

    @Override
    public Step createStep(int position) {
        return a(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        d(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }
}
