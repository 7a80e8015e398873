/*
 * Forwards a received outcome to the callback held by the FollowCountUpdater. Success becomes a
 * boxed kotlin.Unit result, and an extracted Throwable becomes a boxed failure.
 */
package app.user.merge;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class CompletionNotifier extends i implements l<g<? extends y.l>, y.l> {
   public final FollowCountUpdater notifier;

   public CompletionNotifier(FollowCountUpdater notifier) {
      super(1);
      this.notifier = notifier;
   }

   @Override
   public Object e(Object outcome) {
      y.l unit = y.l.a;
      Object result = ((g)outcome).j;
      if (!(result instanceof g.a)) {
         y.l value = (y.l)result;
         this.notifier.callback.invoke((kotlin.Result) app.util.ResultBox.box(kotlin.Unit.INSTANCE));
      }

      Throwable error = g.a(result);
      if (error != null) {
         // The failure is boxed the same way as the success, so the callback gets one result type
         // in either case.
         kotlin.jvm.functions.Function1 target = this.notifier.callback;
         target.invoke(app.util.ResultBox.box(kotlin.ResultKt.createFailure(error)));
      }

      return unit;
   }
}
