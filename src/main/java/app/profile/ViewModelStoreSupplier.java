/*
 * Supplies the ViewModelStore of the activity hosting the given fragment, so view models created
 * through it live in the activity's scope and outlive the fragment. Ids 0 and 1 behave the same,
 * and any other id reaches throw null.
 */
package app.profile;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreSupplier extends y.q.c.i implements y.q.b.a {
    public final int $r8$classId;
    public final Object fragment;

    @Override
    public final Object a() {
        int classId = this.$r8$classId;
        if (classId != 0) {
            if (classId != 1) {
                throw null;
            }
            ComponentActivity requireActivity = ((Fragment)this.fragment).requireActivity();
            y.q.c.h.b(requireActivity, "requireActivity()");
            ViewModelStore viewModelStore = requireActivity.getViewModelStore();
            y.q.c.h.b(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
        // Resolving the store requires the fragment to be attached, since requireActivity throws
        // otherwise; the same holds for id 1 above.
        ComponentActivity requireActivity = ((Fragment)this.fragment).requireActivity();
        y.q.c.h.b(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        y.q.c.h.b(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreSupplier(int classId, Object fragment) {
        super(0);
        this.$r8$classId = classId;
        this.fragment = fragment;
    }
}
