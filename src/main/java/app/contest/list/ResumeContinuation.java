package app.contest.list;

/**
 * Resumes the stored continuation with the value on success, or with the wrapped error on failure.
 */
public final class ResumeContinuation extends y.q.c.i implements y.q.b.l<y.g<? extends y.l>, y.l> {
  public final n.a.f continuation;

  @Override
  public y.l e(y.g<? extends y.l> response) {
    Object wrapper = response.j;
    if (!(wrapper instanceof y.g.a)) {
      this.continuation.c((y.l) wrapper);
    }

    Throwable err = y.g.a(wrapper);
    if (err != null) {
      this.continuation.c(u.c.b0.a.n(err));
    }

    return y.l.a;
  }

  public ResumeContinuation(n.a.f continuation) {
    super(1);
    this.continuation = continuation;
  }
}
