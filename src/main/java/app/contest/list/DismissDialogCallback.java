/*
 * When invoked, closes the dialog given at construction rather than the dialog passed in as the
 * argument.
 */
package app.contest.list;

public final class DismissDialogCallback extends y.q.c.i implements y.q.b.l<c.a.a.d, y.l> {
  public final c.a.a.d dialog;

  @Override
  public Object e(Object o) { c.a.a.d dialog = (c.a.a.d) o;
    y.q.c.h.e(dialog, "it");
    this.dialog.dismiss();
    return y.l.a;
  }

  public DismissDialogCallback(c.a.a.d dialog) {
    super(1);
    this.dialog = dialog;
  }
}
