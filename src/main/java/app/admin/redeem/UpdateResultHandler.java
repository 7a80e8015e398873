/*
 * Reports the outcome of a template update through the given fragment. When the value is not a
 * y.g.a, it shows the success message via u.c.b0.a.q0. When y.g.a(value) yields a Throwable, it
 * prints that and shows the failure message via u.c.b0.a.m0.
 */
package app.admin.redeem;

import android.content.Context;

public final class UpdateResultHandler extends y.q.c.i implements y.q.b.l<y.g<? extends y.l>, y.l> {
  public final androidx.fragment.app.Fragment $scope;

  public UpdateResultHandler(androidx.fragment.app.Fragment scope) {
    super(1);
    this.$scope = scope;
  }

  @Override public Object e(Object o) { y.g<? extends y.l> result = (y.g<? extends y.l>) o;
    Object value = result.j;
    if(!(value instanceof y.g.a)) {
      // requireContext throws IllegalStateException if the fragment is no longer attached when
      // this callback runs, so a late result can crash here.
      Context context = this.$scope.requireContext();
      u.c.b0.a.q0(context, "Successfully updated...", 0, 4);
    }

    Throwable error = y.g.a(value);
    if(error != null) {
      error.printStackTrace();
      Context context = this.$scope.requireContext();
      u.c.b0.a.m0(context, "Failed to update template !!!", 0, 4);
    }

    return y.l.a;
  }
}
