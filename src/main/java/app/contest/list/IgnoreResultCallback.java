package app.contest.list;

/**
 * Discards whatever outcome it receives; one shared instance serves every caller.
 */
public final class IgnoreResultCallback extends y.q.c.i implements y.q.b.l<y.g<? extends y.l>, y.l> {
  public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

  public IgnoreResultCallback() {
    super(1);
  }

  @Override
  public y.l e(y.g<? extends y.l> response) {
    Object value = response.j;
    return y.l.a;
  }
}
