/*
 * Handles the outcome of a join write. On success it reports the joined contest user to onResult
 * and then raises the contest's participantCount by one; on failure it passes the error to
 * onResult instead.
 */
package app.contest.list;

import app.config.FirestoreHelper;
import app.contest.callbacks.ContestUserRepository;
import app.contest.model.ContestCloud;
import app.contest.model.ContestUserCloud;
import com.google.firebase.firestore.FieldValue;

public final class ContestJoinCallback extends y.q.c.i implements y.q.b.l<y.g<? extends y.l>, y.l> {
  public final kotlin.jvm.functions.Function1 onResult;
  public final ContestUserCloud contestUser;
  public final ContestCloud contest;

  @Override
  public Object e(Object o) { y.g<? extends y.l> g = (y.g<? extends y.l>) o;
    Object value = g.j;
    // Any value that is not a y.g.a instance is treated as the success result.
    if (!(value instanceof y.g.a)) {
      y.l response = (y.l) value;
      // onResult hears of the success before the count update is sent, so it does not wait on that
      // write.
      this.onResult.invoke(new y.g<>(this.contestUser));
      ContestUserRepository repo = ContestUserRepository.INSTANCE;
      String contestId = this.contest.getContestId();
      y.q.c.h.c(contestId);
      // The stored count is raised by one on the server, so joins at the same time each count. The
      // outcome of the write goes to IgnoreResultCallback.
      FieldValue newVal = FieldValue.increment(1L);
      IgnoreResultCallback callback = IgnoreResultCallback.INSTANCE;
      y.q.c.h.e(contestId, "contestCloudId");
      y.q.c.h.e(callback, "response");
      FirestoreHelper.instance.setDocument(ContestUserRepository.contestsCollection, contestId, y.m.c_2.g(new y.f<>("participantCount", newVal)), callback);
    }

    // When y.g.a yields a Throwable, it is handed to onResult inside a new y.g.
    Throwable error = y.g.a(value);
    if (error != null) {
      this.onResult.invoke(new y.g<>(u.c.b0.a.n(error)));
    }

    return y.l.a;
  }

  /**
   * Holds the contest user to report and the contest whose count is raised.
   */
  public ContestJoinCallback(kotlin.jvm.functions.Function1 onResult, ContestUserCloud contestUser, ContestCloud contest) {
    super(1);
    this.onResult = onResult;
    this.contestUser = contestUser;
    this.contest = contest;
  }
}
