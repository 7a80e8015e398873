package panda.contest.earn.dailycash.ui.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import y.q.b.a;
import y.q.c.i;

public final class ActivityFactoryProvider extends i implements a<ViewModelProvider.Factory> {
    public final Fragment $this_activityViewModels;

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public ViewModelProvider.Factory a() {
        return (ViewModelProvider.Factory) c.d.b.a.a.Q($this_activityViewModels, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
