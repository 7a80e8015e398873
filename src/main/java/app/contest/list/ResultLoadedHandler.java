/*
 * Receives the winners query result for the result dialog and updates its views. On success with
 * entries, it sorts them and keeps at most the contest's winner total, then fills the adapter. It
 * requests each winner's profile through UserUpdateHandler, finds the current user's entry and
 * rank, and passes them on to ContestResultLoader. An empty result or a failure hides the loader
 * and shows the no-result text. View updates run only while the dialog is visible.
 */
package app.contest.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.contest.model.ContestUserCloud;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import com.airbnb.lottie.LottieAnimationView;

import games.minijoy.minigames.social.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class ResultLoadedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Lazy viewModelLazy;
    public final ContestResultDialogFragment resultFragment;

    @Override
    public Unit invoke(Object gVar) {
        // Unwraps the result: with no failure the value is used; otherwise the failure is wrapped
        // in a y.g.a and the success branch is skipped.
        Object obj = app.util.ResultBox.failureOf(gVar) == null ? app.util.ResultBox.valueOf(gVar) : new y.g.a(app.util.ResultBox.failureOf(gVar));
        if (!(obj instanceof y.g.a)) {
            List list = (List) obj;
            // Skipped when the dialog is not visible, so no view is touched after it goes away.
            if (this.resultFragment.isVisible()) {
                if (!list.isEmpty()) {
                    // Most correct answers first, ties go to the faster completion
                    List sortedList = CollectionsKt.sortedWith(list, new TieBreakComparator(new ByCorrectAnswersComparator()));
                    // Keeps the first min(size, winner total) entries. With 40 finished and a
                    // total of 10 this gives 10 rows; with 6 finished it gives 6.
                    List subList = sortedList.subList(0, list.size() >= ContestResultDialogFragment.contest.getWinnerTotal() ? ContestResultDialogFragment.contest.getWinnerTotal() : list.size());
                    TextView textView = (TextView) this.resultFragment._$_findCachedViewById(R.id.txt_winner_total);
                    TextView textView2 = (TextView) this.resultFragment._$_findCachedViewById(R.id.txt_winner_total);
                    // The view's current text is the format pattern, so it must still hold one
                    // integer placeholder. With a pattern like %d winners and 10 rows, it becomes
                    // 10 winners.
                    String format = String.format(textView2.getText().toString(), Arrays.copyOf(new Object[]{Integer.valueOf(subList.size())}, 1));
                    textView.setText(format);
                    ImageView imageView = (LottieAnimationView) this.resultFragment._$_findCachedViewById(R.id.loader);
                    imageView.setVisibility(8);
                    RecyclerView recyclerView = (RecyclerView) this.resultFragment._$_findCachedViewById(R.id.rv_winners);
                    recyclerView.setVisibility(0);
                    TextView textView3 = (TextView) this.resultFragment._$_findCachedViewById(R.id.txt_winner_total);
                    textView3.setVisibility(0);
                    TextView textView4 = (TextView) this.resultFragment._$_findCachedViewById(R.id.txt_no_result);
                    textView4.setVisibility(8);
                    ContestResultAdapter contestResultAdapter = this.resultFragment.resultAdapter;
                    // Replaces the adapter's contents with a copy of the kept entries, then
                    // redraws the whole list.
                    contestResultAdapter.items.clear();
                    contestResultAdapter.items.addAll(subList);
                    String str = "COUNT:" + contestResultAdapter.items.size();
                    System.out.println(str);
                    contestResultAdapter.notifyDataSetChanged();
                    Ref.ObjectRef myEntryRef = new Ref.ObjectRef();
                    myEntryRef.element = null;
                    Ref.IntRef myPositionRef = new Ref.IntRef();
                    myPositionRef.element = 0;
                    // Makes one profile fetch per winner with a user id, and each reply fills
                    // matching rows through UserUpdateHandler. The same pass records the current
                    // user's entry and 1-based rank, which stay null and 0 when the user is not
                    // among the winners.
                    for (ContestUserCloud contestUserCloud : (List<ContestUserCloud>) subList) {
                        if (contestUserCloud.getUserId() != null) {
                            UserViewModel quizViewModel = ContestResultDialogFragment.getViewModel(this.resultFragment);
                            String userId = contestUserCloud.getUserId();
                            quizViewModel.fetchUser(userId, new UserUpdateHandler(this, obj));
                        }
                        if (Objects.equals(contestUserCloud.getUserId(), ContestResultDialogFragment.getViewModel(this.resultFragment).getUserId())) {
                            myEntryRef.element = contestUserCloud;
                            myPositionRef.element = subList.indexOf(contestUserCloud) + 1;
                        }
                    }
                    // The entry and rank go by Ref holders to a ContestResultLoader block run
                    // through C, with a coroutine scope derived from the ContestViewModel.
                    u.c.b0.a.C(q.i.b.e_2.E((ViewModel) this.viewModelLazy.getValue()), null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> new ContestResultLoader(myEntryRef, myPositionRef, this).invokeSuspend((Continuation) c), 3, null);
                } else {
                    // With no finished entries, hides the loader, list, total and own-result card
                    // and shows the no-result text.
                    ImageView imageView2 = (LottieAnimationView) this.resultFragment._$_findCachedViewById(R.id.loader);
                    imageView2.setVisibility(8);
                    RecyclerView recyclerView2 = (RecyclerView) this.resultFragment._$_findCachedViewById(R.id.rv_winners);
                    recyclerView2.setVisibility(8);
                    TextView textView5 = (TextView) this.resultFragment._$_findCachedViewById(R.id.txt_winner_total);
                    textView5.setVisibility(8);
                    View myResultCard = this.resultFragment._$_findCachedViewById(R.id.card_my_result);
                    myResultCard.setVisibility(8);
                    TextView textView6 = (TextView) this.resultFragment._$_findCachedViewById(R.id.txt_no_result);
                    textView6.setVisibility(0);
                }
            }
        }
        // A failed query prints the error and, if the dialog is still visible, swaps the loader
        // for the no-result text.
        Throwable error = y.g.a(obj);
        if (error != null) {
            error.printStackTrace();
            if (this.resultFragment.isVisible()) {
                this.resultFragment._$_findCachedViewById(R.id.loader).setVisibility(8);
                this.resultFragment._$_findCachedViewById(R.id.txt_no_result).setVisibility(0);
            }
        }
        return Unit.INSTANCE;
    }

    public ResultLoadedHandler(ContestResultDialogFragment contestResultDialogFragment, Lazy viewModelLazy2, kotlin.reflect.KProperty<?> ignored) {
        super(1);
        this.resultFragment = contestResultDialogFragment;
        this.viewModelLazy = viewModelLazy2;
    }
}
