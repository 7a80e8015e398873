package app.admin.redeem;

import androidx.fragment.app.Fragment;

import q.r.d0_2;

public final class ActivityFactorySupplier extends y.q.c.i implements y.q.b.a<d0_2> {
  public final Fragment fragment;

  public ActivityFactorySupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public d0_2 a() {
    return c.d.b.a.a.Q(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
  }
}
