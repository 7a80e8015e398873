/*
 * When invoked with a dialog, finishes the whole activity that hosts the given
 * ContestPlayFragment, not just the dialog.
 */
package app.contest.list;

public final class FinishActivityCallback extends y.q.c.i implements y.q.b.l<c.a.a.d, y.l> {
  public final panda.contest.earn.dailycash.ui.contest.ContestPlayFragment fragment;

  @Override
  public Object e(Object o) { c.a.a.d dialog = (c.a.a.d) o;
    y.q.c.h.e(dialog, "it");
    this.fragment.requireActivity().finish();
    return y.l.a;
  }

  public FinishActivityCallback(String source, panda.contest.earn.dailycash.ui.contest.ContestPlayFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
