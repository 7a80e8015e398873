/*
 * A single shared callback that takes a write result and discards it, success and failure alike;
 * ContestJoinCallback passes it with the participantCount update.
 */
package app.contest.list;

public final class IgnoreResultCallback extends y.q.c.i implements y.q.b.l<y.g<? extends y.l>, y.l> {
  public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

  public IgnoreResultCallback() {
    super(1);
  }

  @Override
  public Object e(Object o) { y.g<? extends y.l> response = (y.g<? extends y.l>) o;
    Object value = response.j;
    return y.l.a;
  }
}
