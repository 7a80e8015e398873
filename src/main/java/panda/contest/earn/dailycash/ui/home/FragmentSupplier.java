package panda.contest.earn.dailycash.ui.home;

import androidx.fragment.app.Fragment;

import y.q.b.a;
import y.q.c.i;

/** Supplies the fragment itself as the view model store owner. */
public final class FragmentSupplier extends i implements a<Fragment> {
   public final Fragment fragment;

   public FragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object a() {
      // Always returns the same fragment, so view models resolved through it are scoped to that
      // fragment.
      return this.fragment;
   }
}
