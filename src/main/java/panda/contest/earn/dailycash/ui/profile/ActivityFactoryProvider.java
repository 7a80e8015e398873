/*
 * Supplies, on each call to a(), a ViewModelProvider.Factory worked out from the fragment given at
 * construction; ProfileEditFragment pairs it with ActivityStoreProvider to get its UserViewModel.
 */
package panda.contest.earn.dailycash.ui.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import y.q.b.a;
import y.q.c.i;

public final class ActivityFactoryProvider extends i implements a<ViewModelProvider.Factory> {

    public final Fragment $this_activityViewModels;

    @Override
    public ViewModelProvider.Factory a() {
        // A result of any other type makes this cast throw ClassCastException.
        return (ViewModelProvider.Factory) c.d.b.a.a.Q($this_activityViewModels, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
