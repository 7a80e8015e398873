/*
 * Turns a callback result into the resumption of a suspended coroutine. A success resumes the
 * continuation with Unit; a Throwable from y.g.a resumes it with a failure built by
 * ResultKt.createFailure, so the suspended caller throws that error.
 */
package app.contest.list;

public final class ResumeContinuation extends y.q.c.i implements y.q.b.l<y.g<? extends y.l>, y.l> {
  public final kotlinx.coroutines.CancellableContinuation continuation;

  @Override
  public Object e(Object o) { y.g<? extends y.l> response = (y.g<? extends y.l>) o;
    Object wrapper = response.j;
    if (!(wrapper instanceof y.g.a)) {
      this.continuation.resumeWith(kotlin.Unit.INSTANCE);
    }

    Throwable err = y.g.a(wrapper);
    if (err != null) {
      this.continuation.resumeWith(kotlin.ResultKt.createFailure(err));
    }

    return y.l.a;
  }

  public ResumeContinuation(kotlinx.coroutines.CancellableContinuation continuation) {
    super(1);
    this.continuation = continuation;
  }
}
