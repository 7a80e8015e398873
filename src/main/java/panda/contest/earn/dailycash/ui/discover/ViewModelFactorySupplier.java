/*
 * Zero-argument supplier that UserListFragment passes as the factory source of its lazy view
 * model. Each call of a() hands the stored fragment and two label strings to Q and returns the
 * result.
 */
package panda.contest.earn.dailycash.ui.discover;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import y.q.b.a;
import y.q.c.i;

/** Supplies the default view model factory of the fragment's activity. */
public final class ViewModelFactorySupplier extends i implements a<ViewModelProvider.Factory> {
   public final Fragment $this_activityViewModels;

   public ViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }

   @Override
   public Object a() {
      return c.d.b.a.a.Q(this.$this_activityViewModels, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
   }
}
