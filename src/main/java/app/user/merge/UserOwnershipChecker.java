/*
 * Resumes a waiting continuation with whether a received list of UserCloud entries starts with
 * another user's entry, checked against the owner view model's user id. An extracted Throwable
 * resumes it with a failure instead.
 */
package app.user.merge;

import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import app.contest.model.UserCloud;

import java.util.List;

import y.g;
import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class UserOwnershipChecker extends i implements l<g<? extends List<? extends UserCloud>>, y.l> {
   public final kotlinx.coroutines.CancellableContinuation reporter;
   public final UserViewModel owner;

   public UserOwnershipChecker(kotlinx.coroutines.CancellableContinuation reporter, UserViewModel owner, String userId) {
      super(1);
      this.reporter = reporter;
      this.owner = owner;
   }

   @Override
   public Object e(Object outcome) {
      Object result = ((g)outcome).j;
      if (!(result instanceof g.a)) {
         List users = (List)result;
         kotlin.coroutines.Continuation target;
         boolean sameUserOrEmpty;
         // reports true only when the first entry belongs to a different user
         if (!users.isEmpty()) {
            target = this.reporter;
            // Only the entry from y.m.c_2.b(users) is compared, by passing both ids to h.a, e.g.
            // ids "a" and "a" give true here and report false.
            sameUserOrEmpty = h.a(((UserCloud)y.m.c_2.b(users)).getUserId(), this.owner.getUserId());
         } else {
            target = this.reporter;
            // For an empty list this is always true, so an empty result reports false.
            sameUserOrEmpty = users.isEmpty();
         }
         target.resumeWith(!sameUserOrEmpty);
      }

      Throwable error = g.a(result);
      if (error != null) {
         this.reporter.resumeWith(kotlin.ResultKt.createFailure(error));
      }

      return y.l.a;
   }
}
