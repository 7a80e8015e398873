package panda.contest.earn.dailycash.ui.profile;

import androidx.fragment.app.Fragment;

import q.r.d0_2;

import y.q.b.a;
import y.q.c.i;

/**
 * Yields the host activity's default view model factory, which creates the view model when none
 * exists yet.
 */
public final class ActivityFactoryProvider extends i implements a<d0_2> {

    public final Fragment fragment;

    @Override
    public Object a() {
        return c.d.b.a.a.Q(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
