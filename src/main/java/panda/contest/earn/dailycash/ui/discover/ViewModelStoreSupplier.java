/*
 * Zero-argument supplier that UserListFragment passes as the store source of its lazy view model.
 * Each call of a() hands the stored fragment and two label strings to R and returns the result.
 */
package panda.contest.earn.dailycash.ui.discover;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import y.q.b.a;
import y.q.c.i;

/** Supplies the view model store of the fragment's activity. */
public final class ViewModelStoreSupplier extends i implements a<ViewModelStore> {
   public final Fragment $this_activityViewModels;

   public ViewModelStoreSupplier(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }

   @Override
   public Object a() {
      return c.d.b.a.a.R(this.$this_activityViewModels, "requireActivity()", "requireActivity().viewModelStore");
   }
}
