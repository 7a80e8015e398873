/*
 * Supplies the default ViewModelProvider.Factory of the activity hosting the given fragment, which
 * ProfileFragment uses when it builds its view models. Ids 0 and 1 take identical paths, and any
 * other id ends in throw null, a NullPointerException.
 */
package app.profile;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactorySupplier extends y.q.c.i implements y.q.b.a {
    public final int $r8$classId;
    /**
     * Held as Object and cast to Fragment on each call, so a non-fragment value fails with
     * ClassCastException when the factory is requested.
     */
    public final Object fragment;

    @Override
    public final Object a() {
        int classId = this.$r8$classId;
        if (classId != 0) {
            if (classId != 1) {
                throw null;
            }
            // requireActivity throws if the fragment is not attached at the time of the call.
            ComponentActivity requireActivity = ((Fragment)this.fragment).requireActivity();
            y.q.c.h.b(requireActivity, "requireActivity()");
            ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
            y.q.c.h.b(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
        ComponentActivity requireActivity = ((Fragment)this.fragment).requireActivity();
        y.q.c.h.b(requireActivity, "requireActivity()");
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        y.q.c.h.b(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactorySupplier(int classId, Object fragment) {
        super(0);
        this.$r8$classId = classId;
        this.fragment = fragment;
    }
}
