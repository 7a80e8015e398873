/*
 * Decides whether one claim request's user appears on the winners dashboard. f starts a Firestore
 * query for that user's finished, unredeemed, earning contest entries and returns at once. The
 * nested JoinedResponseHandler later sums the matching earnings. A truncated payout of at least
 * 10, together with a payment address of 10 or more characters, adds a ContestClaimData to the
 * dashboard and bumps the shared counters in $loadScope. Any other result records the user's
 * redeemable cash in the redeem history and calls redeemCash with 0. Errors are only printed.
 */
package app.admin.redeem;

import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;

import app.clock.TimeFormatter;
import app.contest.callbacks.CloudItemListResumerB;
import app.contest.callbacks.ContestUserRepository;
import app.contest.callbacks.FailureResumerF;
import app.contest.model.ClaimReqCloud;
import app.contest.model.ContestUserCloud;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import panda.contest.earn.dailycash.ui.admin.ContestWinnersDashboardActivity;
import panda.contest.earn.dailycash.ui.admin.LoadResultHandler;

import y.q.b.p_2;

@y.n.j.a.e_2(
   c = "panda.contest.earn.dailycash.ui.admin.ContestWinnersDashboardActivity$onPostInit$5$1$1",
   f = "ContestWinnersDashboardActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class WinnerPayoutCoroutine extends y.n.j.a.h implements p_2<CoroutineScope, Continuation<? super y.l>, Object> {
   // The claim request being evaluated; its userId drives the query, and its redeemHistory map is
   // modified in place on the fallback path.
   public final ClaimReqCloud $user;
   // Its stateRef and flagRef counters are incremented in place, so every run that shares this
   // object adds to the same totals and list.
   public final LoadResultHandler $loadScope;

   public WinnerPayoutCoroutine(ClaimReqCloud user, Continuation completion, LoadResultHandler loadScope) {
      super(2, completion);
      this.$user = user;
      this.$loadScope = loadScope;
   }

   @Override
   public final Continuation a(Object value, Continuation<?> completion) {
      // Copies the captured user and scope into a new instance bound to the given completion; the
      // value argument is ignored.
      return new WinnerPayoutCoroutine(this.$user, completion, this.$loadScope);
   }

   @Override
   public final Object d(Object scope, Object completion) {
      // Builds a fresh instance and runs f synchronously, so the returned y.l.a only means the
      // query was started, not that its result was handled.
      WinnerPayoutCoroutine coroutine = new WinnerPayoutCoroutine(this.$user, (Continuation) completion, this.$loadScope);
      y.l unit = y.l.a;
      coroutine.f(unit);
      return unit;
   }

   @Override
   public final Object f(Object result) {
      u.c.b0.a.h0(result);
      String startMessage = "STARTING: " + this.$user.getBeneficiaryName();
      System.out.println(startMessage);
      this.$loadScope.activity.getDataViewModel();
      String userId = this.$user.getUserId();
      // A single handler instance receives both outcomes of the query below.
      JoinedResponseHandler handler = new JoinedResponseHandler();
      // Finished, unredeemed contest entries of this user that earned something
      Query query = ContestUserRepository.contestUsersCollection.whereEqualTo("userId", userId).whereEqualTo("finished", Boolean.TRUE).whereEqualTo("redeemed", Boolean.FALSE).whereGreaterThan("earning", 0.0F);
      // get() only starts the read; f returns before either listener runs.
      Task<com.google.firebase.firestore.QuerySnapshot> task = query.get();
      CloudItemListResumerB successListener = new CloudItemListResumerB<>(handler);
      Executor executor = c.h.b.d.l.l.a;
      // Success and failure are routed through two different resumer wrappers to the same handler,
      // both on the executor above.
      task.addOnSuccessListener(executor, successListener);
      task.addOnFailureListener(executor, new FailureResumerF(handler));
      return y.l.a;
   }

   // Handles the query outcome; as an inner class, it reads $user and $loadScope from the
   // enclosing coroutine instance.
   public final class JoinedResponseHandler extends y.q.c.i implements y.q.b.l<y.g<? extends List<? extends ContestUserCloud>>, y.l> {
      public JoinedResponseHandler() {
         super(1);
      }

      @Override
      public Object e(Object o) { y.g<? extends List<? extends ContestUserCloud>> result = (y.g<? extends List<? extends ContestUserCloud>>) o;
         Object value = result.j;
         // A payout of at least 10 with a payment address is listed; otherwise the redeemable cash is written to the history and reset
         listed: {
            if(!(value instanceof y.g.a)) {
               List<ContestUserCloud> joined = (List<ContestUserCloud>) value;
               String joinedMessage = "GOT JOINED: " + WinnerPayoutCoroutine.this.$user.getBeneficiaryName() + ' ' + joined.size();
               System.out.println(joinedMessage);
               // Re-checks the query's conditions on each returned entry, so only finished,
               // unredeemed entries with positive earning count toward the total.
               ArrayList<ContestUserCloud> unredeemed = new ArrayList<>();
               Iterator<ContestUserCloud> iterator = joined.iterator();
               while(iterator.hasNext()) {
                  ContestUserCloud entry = iterator.next();
                  if(!entry.getRedeemed() && entry.getFinished() && entry.getEarning() > 0.0F) {
                     unredeemed.add(entry);
                  }
               }

               // With no matching entries the total stays 0 and the payout is 0, so control falls
               // through to the history update below.
               float total = 0.0F;
               for(ContestUserCloud entry : unredeemed) {
                  total += entry.getEarning();
               }

               // Truncated to two decimals
               float payout = (float)((int)(total * 100)) / 100.0F;
               // The threshold is checked after truncation: a total of 9.999 gives 9.99 and takes
               // the history path.
               if(payout >= 10.0F) {
                  String paymentAddress = WinnerPayoutCoroutine.this.$user.getPaymentAddress();
                  Integer addressLength;
                  if(paymentAddress != null) {
                     addressLength = paymentAddress.length();
                  } else {
                     addressLength = null;
                  }

                  // A null address, or one shorter than 10 characters, also takes the history path
                  // even when the payout qualifies.
                  if(addressLength != null && addressLength.intValue() >= 10) {
                     LoadResultHandler loadScope = WinnerPayoutCoroutine.this.$loadScope;
                     // stateRef counts listed users and flagRef accumulates their payouts; both
                     // labels below show the running totals after this increment.
                     loadScope.stateRef.element++;
                     loadScope.flagRef.element += payout;
                     TextView usersTotal = (TextView)loadScope.activity.findViewCached(R.id.tv_users_total);
                     StringBuilder text = new StringBuilder();
                     text.append("TOTAL CASH USERS: ");
                     text.append(WinnerPayoutCoroutine.this.$loadScope.stateRef.element);
                     usersTotal.setText(text.toString());
                     TextView cashTotal = (TextView)WinnerPayoutCoroutine.this.$loadScope.activity.findViewCached(R.id.tv_cash_total);
                     text = new StringBuilder();
                     text.append("TOTAL CASH: ");
                     text.append(WinnerPayoutCoroutine.this.$loadScope.flagRef.element);
                     cashTotal.setText(text.toString());
                     // joined is the unfiltered query result, while payout comes from the filtered
                     // entries; the -1 and null arguments fill fields this path does not compute.
                     ContestWinnersDashboardActivity.ContestClaimData claim = new ContestWinnersDashboardActivity.ContestClaimData(WinnerPayoutCoroutine.this.$user.getUserId(), null, WinnerPayoutCoroutine.this.$user, -1, -1, -1, -1.0F, -1.0F, joined, payout, false, false);
                     // The claim goes into both allClaims and the adapter's own items list, and
                     // notifyDataSetChanged makes the list redraw.
                     WinnerPayoutCoroutine.this.$loadScope.activity.allClaims.add(claim);
                     ContestWinnersDashboardActivity.ContestWinnersAdapter adapter = WinnerPayoutCoroutine.this.$loadScope.activity.adapter;
                     adapter.items.add(claim);
                     adapter.notifyDataSetChanged();
                     // Leaving the labeled block skips the history update, so listed users keep
                     // their redeem history unchanged.
                     break listed;
                  }
               }

               // The current redeemableCash is stored under the formatted server time; a second
               // run whose timestamp formats identically overwrites the earlier entry.
               Map<String, Float> redeemHistory = WinnerPayoutCoroutine.this.$user.getRedeemHistory();
               TimeFormatter timeFormatter = TimeFormatter.instance;
               redeemHistory.put(timeFormatter.formatTimestamp(timeFormatter.getServerTimeMillis()), WinnerPayoutCoroutine.this.$user.getRedeemableCash());
               UserViewModel referralViewModel = WinnerPayoutCoroutine.this.$loadScope.activity.getReferralViewModel();
               String userId = WinnerPayoutCoroutine.this.$user.getUserId();
               // Passes 0 as the amount along with the just-updated history; the outcome goes to
               // UnitResultIgnorer and is not checked.
               referralViewModel.redeemCash(userId, 0.0F, WinnerPayoutCoroutine.this.$user.getRedeemHistory(), UnitResultIgnorer.INSTANCE);
            }
         }

         // Runs after either branch; any Throwable obtained from value is printed and nothing else
         // happens.
         Throwable error = y.g.a(value);
         if(error != null) {
            error.printStackTrace();
         }

         return y.l.a;
      }
   }
}
