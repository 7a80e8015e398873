/*
 * Supplies the ViewModelStore for the fragment given at construction each time a() is called. It
 * is the store half of the pair ProfileEditFragment passes when it gets its UserViewModel.
 */
package panda.contest.earn.dailycash.ui.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import y.q.b.a;
import y.q.c.i;

public final class ActivityStoreProvider extends i implements a<ViewModelStore> {

    public final Fragment $this_activityViewModels;

    @Override
    public ViewModelStore a() {
        return (ViewModelStore) c.d.b.a.a.R($this_activityViewModels, "requireActivity()", "requireActivity().viewModelStore");
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
