/*
 * Supplies a ViewModelStore from the stored fragment each time a() runs, so the lookup happens at
 * call time rather than when the supplier is built.
 */
package app.admin.redeem;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

public final class ActivityStoreSupplier extends y.q.c.i implements y.q.b.a<ViewModelStore> {
  public final Fragment fragment;

  public ActivityStoreSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public ViewModelStore a() {
    return c.d.b.a.a.R(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
  }
}
