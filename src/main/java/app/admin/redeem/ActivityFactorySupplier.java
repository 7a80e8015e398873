/*
 * Supplies a ViewModelProvider.Factory each time a() is called, computed from the stored fragment;
 * the two strings passed along name the activity accessors that are involved.
 */
package app.admin.redeem;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public final class ActivityFactorySupplier extends y.q.c.i implements y.q.b.a<ViewModelProvider.Factory> {
  public final Fragment fragment;

  public ActivityFactorySupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public ViewModelProvider.Factory a() {
    return c.d.b.a.a.Q(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
  }
}
