package panda.contest.earn.dailycash.ui.profile;

import androidx.fragment.app.Fragment;

import q.r.h0;

import y.q.b.a;
import y.q.c.i;

/**
 * Yields the host activity's view model store, so the view model is scoped to that activity.
 */
public final class ActivityStoreProvider extends i implements a<h0> {

    public final Fragment fragment;

    @Override
    public Object a() {
        return c.d.b.a.a.R(fragment, "requireActivity()", "requireActivity().viewModelStore");
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
