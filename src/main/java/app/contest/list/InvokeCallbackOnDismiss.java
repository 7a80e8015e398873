/*
 * When invoked with a dialog, calls the wrapped callback with y.l.a inside a new y.g, then returns
 * y.l.a.
 */
package app.contest.list;

public final class InvokeCallbackOnDismiss extends y.q.c.i implements y.q.b.l<c.a.a.d, y.l> {
  public final y.q.b.l callback;

  @Override
  public Object e(Object o) { c.a.a.d dialog = (c.a.a.d) o;
    y.q.c.h.e(dialog, "it");
    y.q.b.l callback = this.callback;
    y.l unit = y.l.a;
    // Report a successful result to the caller
    callback.e(new y.g<>(unit));
    return unit;
  }

  public InvokeCallbackOnDismiss(y.q.b.l callback) {
    super(1);
    this.callback = callback;
  }
}
