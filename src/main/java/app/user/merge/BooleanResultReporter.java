/*
 * Resumes a waiting continuation with TRUE when the received value is not a g.a, or with a failure
 * built from the extracted Throwable otherwise.
 */
package app.user.merge;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class BooleanResultReporter extends i implements l<g<? extends y.l>, y.l> {
   public final kotlinx.coroutines.CancellableContinuation reporter;

   public BooleanResultReporter(kotlinx.coroutines.CancellableContinuation reporter) {
      super(1);
      this.reporter = reporter;
   }

   @Override
   public Object e(Object outcome) {
      Object result = ((g)outcome).j;
      if (!(result instanceof g.a)) {
         y.l unit = (y.l)result;
         // The unit value carries no data, so only the fact of success is reported.
         this.reporter.resumeWith(Boolean.TRUE);
      }

      Throwable error = g.a(result);
      if (error != null) {
         this.reporter.resumeWith(kotlin.ResultKt.createFailure(error));
      }

      return y.l.a;
   }
}
