/*
 * Supplies the ViewModelStore for GameCategoryFragment's lazy UserViewModel lookup. Each call of
 * a() returns what c.d.b.a.a.R yields for the wrapped fragment, cast to ViewModelStore.
 */
package panda.contest.earn.dailycash.ui.quiz;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import y.q.b.a;
import y.q.c.i;

public final class GameCategoryStoreProvider extends i implements a<ViewModelStore> {
    public final Fragment $this_activityViewModels;

    public GameCategoryStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public ViewModelStore a() {
        return (ViewModelStore) c.d.b.a.a.R($this_activityViewModels, "requireActivity()", "requireActivity().viewModelStore");
    }
}
