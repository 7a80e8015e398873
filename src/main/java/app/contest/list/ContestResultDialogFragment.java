/*
 * Shows a full-screen dialog listing the winners of the contest held in the static contest field.
 * onViewCreated sets the loading state, wires an adapter to the list and starts a Firestore query
 * for finished entries. Success and failure both reach a ResultLoadedHandler on the main thread,
 * which fills the adapter and toggles the views. Views are looked up through a per-fragment cache
 * that is emptied when the view is destroyed. The window size and offset are set when the dialog
 * is created and again on each start.
 */
package app.contest.list;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.claim.ui.BaseInviteActivity;
import app.contest.callbacks.ContestUserRepository;
import app.contest.callbacks.DocumentListListener;
import app.contest.callbacks.MergeFailureListener;
import app.contest.model.ContestCloud;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import games.minijoy.minigames.social.R;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class ContestResultDialogFragment extends DialogFragment {
    /**
     * Static and shared by every instance. It must hold a contest with a non-null id before the
     * view is created, and ResultLoadedHandler also reads its winner total.
     */
    public static ContestCloud contest;
    public HashMap _$_findViewCache;
    public ContestResultAdapter resultAdapter;
    /**
     * Taken from the activity's store, so this is the same UserViewModel instance the host
     * activity and its other fragments use.
     */
    public final Lazy viewModel = q.i.b.e_2.q(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    /**
     * Static accessor so handlers outside this class can reach the lazily created UserViewModel.
     */
    public static final UserViewModel getViewModel(ContestResultDialogFragment fragment) {
        return (UserViewModel) fragment.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_ad_view);
        ((BaseInviteActivity) requireActivity()).loadBannerAd(linearLayout);
        ImageView imageView = (LottieAnimationView) _$_findCachedViewById(R.id.loader);
        // Starts in the loading state: the loader is shown (0 is VISIBLE), while the list,
        // own-result card and winner total are gone (8 is GONE) until the query answers.
        imageView.setVisibility(0);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv_winners);
        recyclerView.setVisibility(8);
        ((ImageView) _$_findCachedViewById(R.id.card_my_result).findViewById(R.id.iv_bg)).setImageResource(R.drawable.bg_card_contest_2);
        View myResultCard = _$_findCachedViewById(R.id.card_my_result);
        myResultCard.setVisibility(8);
        TextView textView = (TextView) _$_findCachedViewById(R.id.txt_winner_total);
        textView.setVisibility(8);
        Context context = requireContext();
        this.resultAdapter = new ContestResultAdapter(context, R.layout.card_contest_result);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.rv_winners);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(R.id.rv_winners);
        recyclerView3.setAdapter(this.resultAdapter);
        // ContestViewModel is also taken from the activity's store. The same lazy is passed on to
        // the result handler, which uses the view model again when results arrive.
        Lazy contestViewModelLazy = q.i.b.e_2.q(this, Reflection.getOrCreateKotlinClass(ContestViewModel.class), new ResultStoreProvider(this), new ResultFactoryProvider(this));
        ContestViewModel contestViewModel = (ContestViewModel) contestViewModelLazy.getValue();
        ContestCloud contestCloud = contest;
        String contestId = contestCloud != null ? contestCloud.getContestId() : null;
        // Throws NullPointerException when no contest is set or it has no id, before any query is
        // sent.
        Objects.requireNonNull(contestId);
        ResultLoadedHandler resultLoadedHandler = new ResultLoadedHandler(this, contestViewModelLazy, null);
        // Finished entries of this contest, most correct answers first
        Query query = ContestUserRepository.contestUsersCollection
                .whereEqualTo("contestId", contestId)
                .whereEqualTo("finished", Boolean.TRUE)
                .orderBy("correctAnsCount", Query.Direction.DESCENDING)
                .limit(1500L);
        // Returns at once; the query runs asynchronously and the listeners below receive its
        // outcome.
        Task<QuerySnapshot> task = query.get();
        DocumentListListener successListener = new DocumentListListener<>(resultLoadedHandler);
        // Both listeners run on the main thread, so the handler can touch views directly. Both are
        // built around the same ResultLoadedHandler.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new MergeFailureListener(resultLoadedHandler));
    }

    /**
     * Caches view lookups by id for the current view, and returns null when the view is not
     * created yet. A lookup that finds nothing is stored as null and retried next time, because a
     * null hit falls through to findViewById.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_contest_result, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            // Drops cached views from the destroyed hierarchy, so a recreated view is not served
            // stale references.
            hashMap.clear();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireActivity());
        // 1 is Window.FEATURE_NO_TITLE, and it must be requested before the dialog's content is
        // set.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_contest_result_trans);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT for both width and height, filling the screen.
            window2.setLayout(-1, -1);
        }
        if (dialog.getWindow() != null) {
            Window window3 = dialog.getWindow();
            WindowManager.LayoutParams attributes = window3.getAttributes();
            attributes.x = 32;
            attributes.y = -32;
            Window window4 = dialog.getWindow();
            window4.setAttributes(attributes);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        // Re-applies the full-screen size and the offsets each time the dialog starts, after it
        // has been shown.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
            if (dialog.getWindow() != null) {
                Window window2 = dialog.getWindow();
                WindowManager.LayoutParams attributes = window2.getAttributes();
                attributes.x = 32;
                attributes.y = -32;
                Window window3 = dialog.getWindow();
                window3.setAttributes(attributes);
            }
        }
    }
}
