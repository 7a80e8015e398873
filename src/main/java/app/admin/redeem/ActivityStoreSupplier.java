package app.admin.redeem;

import androidx.fragment.app.Fragment;

import q.r.h0;

public final class ActivityStoreSupplier extends y.q.c.i implements y.q.b.a<h0> {
  public final Fragment fragment;

  public ActivityStoreSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public h0 a() {
    return c.d.b.a.a.R(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
  }
}
