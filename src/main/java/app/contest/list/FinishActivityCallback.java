package app.contest.list;

/**
 * A dialog action that closes the hosting activity. The source argument is not kept.
 */
public final class FinishActivityCallback extends y.q.c.i implements y.q.b.l<c.a.a.d, y.l> {
  public final TokenLaunchScope fragment;

  @Override
  public y.l e(c.a.a.d dialog) {
    y.q.c.h.e(dialog, "it");
    this.fragment.fragment.i0().finish();
    return y.l.a;
  }

  public FinishActivityCallback(String source, TokenLaunchScope fragment) {
    super(1);
    this.fragment = fragment;
  }
}
