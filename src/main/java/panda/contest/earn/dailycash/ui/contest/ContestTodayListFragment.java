/*
 * Shows today's contests, keeps their statuses current and turns a tap on a contest into joining,
 * playing, viewing results or a message, depending on its status. onViewCreated builds the
 * adapter, starts a timer that re-evaluates and re-sorts the shared contests list every five
 * seconds, and chains two observers so that today's contests are watched together with the
 * contests the user has joined. joinContest checks the user's gems and stores a contest-user
 * record in Firestore, passing the outcome through nested callbacks. The chosen contest reaches
 * the play and results screens through their static fields, which are set before those screens
 * open. onDestroyView stops the timer and drops cached views.
 */
package panda.contest.earn.dailycash.ui.contest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.d;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;

import com.airbnb.lottie.LottieAnimationView;

import app.clock.TimeFormatter;
import app.contest.model.ContestCloud;
import app.contest.model.ContestUserCloud;
import app.contest.callbacks.ContestUserRepository;
import app.contest.callbacks.FailureResumerI;
import app.contest.callbacks.VoidSuccessResumerF;
import app.data.model.UserProfile;
import app.contest.list.BaseContestFragment;
import app.contest.list.ContestAdapter;
import app.contest.list.ContestJoinCallback;
import app.contest.list.ContestJoinedDialog;
import app.contest.list.ContestListObserver;
import app.contest.list.ContestResultDialogFragment;
import app.contest.list.ContestViewModel;
import app.contest.list.JoinContestHandler;
import app.contest.list.OpenContestPlay;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;

import unnamed.RefreshContestListAction;

import y.f;
import y.q.b.l;

public final class ContestTodayListFragment extends BaseContestFragment {
    /**
     * Assigned in onViewCreated; code that finds it still null ends in throw null.
     */
    public ContestAdapter contestAdapter;
    /**
     * Keyed by view id, filled lazily by findCachedViewById and emptied when the view is
     * destroyed, so views from an old layout are not handed out.
     */
    public HashMap viewCache;
    /**
     * Working copy of the contests that the timer re-evaluates; the timer thread rewrites it while
     * holding the list's own lock, then passes it to the adapter on the UI thread.
     */
    public final List<ContestCloud> contests = new ArrayList<>();
    /**
     * Created in onViewCreated, then cancelled and set to null in onDestroyView, so each new view
     * starts a fresh timer.
     */
    private Timer refreshTimer;

    // Joins the contest when the user has enough gems, otherwise shows a "not enough gems" dialog.
    public static final void joinContest(ContestTodayListFragment fragment, ContestCloud contest, l onJoined) {
        UserProfile userProfile = fragment.getQuizViewModel().getUserProfile();
        String contestId = contest.getContestId();
        y.q.c.h.c(contestId);
        Long userGems;
        if (userProfile != null) {
            userGems = userProfile.getGems();
        } else {
            userGems = null;
        }
        y.q.c.h.c(userGems);
        long gemsCount = userGems;
        long coins = userProfile.getCoins();
        y.q.c.h.e(contestId, "contestId");
        // Four name/value pairs hold the contest id, the current gems and coins, and the JOIN
        // action; they are sent with the CONTEST tag before the gem check, so they go out whether
        // or not the join proceeds.
        f[] pairs = new f[4];
        pairs[0] = new f<>("id", contestId);
        Long gemsValue = gemsCount;
        pairs[1] = new f<>("gems", gemsValue);
        Long coinsValue = coins;
        pairs[2] = new f<>("coins", coinsValue);
        pairs[3] = new f<>("action", "JOIN");
        u.c.b0.a.G("CONTEST", y.m.c_2.g(pairs));
        // An equal count is enough: with 10 gems required, holding 10 proceeds to the join, while
        // holding 9 shows the dialog below.
        if (contest.getGemsRequired() <= userProfile.getGems()) {
            Context context = fragment.requireContext();
            y.q.c.h.d(context, "requireContext()");
            u.c.b0.a.o0(context, "Joining Contest ...", 0, 4);
            ContestViewModel contestViewModel = fragment.getContestViewModel();
            String userId = fragment.getQuizViewModel().getUserId();
            y.q.c.h.c(userId);
            // onJoined travels inside this handler, which ContestJoinCallback wraps again, so
            // whatever follows the join depends on the outcome of the Firestore task.
            JoinContestHandler joinResponse = new JoinContestHandler(fragment, contest, onJoined);
            Objects.requireNonNull(contestViewModel);
            y.q.c.h.e(userId, "userId");
            y.q.c.h.e(contest, "contestCloud");
            y.q.c.h.e(joinResponse, "response");
            // The record links this user to this contest; its id is derived from the contest id
            // and user id and also names the Firestore document it is stored in.
            ContestUserCloud contestUser = new ContestUserCloud();
            contestUser.setContestUserId(y.q.c.h.i(contest.getContestId(), userId));
            contestUser.setContestId(contest.getContestId());
            contestUser.setUserId(userId);
            // The creation time comes from TimeFormatter's server-time value, not from the device
            // clock.
            long now = TimeFormatter.instance.getServerTimeMillis();
            contestUser.setCreateTimestamp(new Date(now));
            ContestUserRepository repository = ContestUserRepository.INSTANCE;
            ContestJoinCallback saveResponse = new ContestJoinCallback(joinResponse, contestUser, contest);
            y.q.c.h.e(contestUser, "contestUserCloud");
            y.q.c.h.e(saveResponse, "response");
            CollectionReference contestUsers = ContestUserRepository.contestUsersCollection;
            String contestUserId = contestUser.getContestUserId();
            y.q.c.h.c(contestUserId);
            // set writes the whole record and replaces any document already stored under that id.
            Task<Void> task = contestUsers.document(contestUserId).set(contestUser);
            VoidSuccessResumerF successListener = new VoidSuccessResumerF(saveResponse);
            Executor mainExecutor = c.h.b.d.l.l.a;
            // Each listener goes to the outcome it is named for (the copy passed them crosswise).
            task.addOnSuccessListener(mainExecutor, successListener);
            task.addOnFailureListener(mainExecutor, new FailureResumerI(saveResponse));
        } else {
            Context context = fragment.requireContext();
            y.q.c.h.d(context, "requireContext()");
            c.a.a.a behavior = c.a.a.a.a;
            d dialog = new d(context, behavior);
            d.c(dialog, 32.0F, null, 2);
            dialog.a(false);
            c.a.a.e_2.g(dialog, R.layout.dialog_contest_status, null, false, false, false,
                    false, 62);
            ((CardView) c.a.a.e_2.l(dialog).findViewById(R.id.cardview))
                    .setCardBackgroundColor(Color.parseColor("#EC235D"));
            View titleView = c.a.a.e_2.l(dialog).findViewById(R.id.title);
            y.q.c.h.d(titleView, "dialog.getCustomView().f\u2026yId<TextView>(R.id.title)");
            ((TextView) titleView).setText("NOT ENOUGH GEMS");
            View messageView = c.a.a.e_2.l(dialog).findViewById(R.id.message);
            y.q.c.h.d(messageView, "dialog.getCustomView().f\u2026d<TextView>(R.id.message)");
            ((TextView) messageView)
                    .setText("\u203c\ufe0f\ufe0f You do not have sufficient GEMS to Join Contest.\n\n\ud83d\udc49\ufe0f Please Earn GEMS first by playing quiz.\n");
            // Both buttons use RefreshContestListAction, told apart by its first argument: 0 with
            // this fragment for PLAY QUIZ, and 1 with the dialog for CLOSE.
            d.k(dialog, null, "PLAY QUIZ", new RefreshContestListAction(0, fragment), 1);
            d.i(dialog, null, "CLOSE", new RefreshContestListAction(1, dialog), 1);
            c.a.a.e_2.k(dialog, c.a.a.f.NEGATIVE).updateTextColor(R.color.color_tag);
            dialog.s.setBackgroundResource(R.drawable.bg_dialog_gradient);
            dialog.show();
        }
    }

    // Looks up a view of the fragment once and caches it by id.
    public View findCachedViewById(int id) {
        // The map is created on first use.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists, or after it is gone, nothing is cached, so a later call
            // looks the id up again.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // An id missing from the layout is stored as null, which get treats as a miss, so that
            // id is searched again on every call.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the layout being destroyed and must not carry over into the next
        // one.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
        // Cancelling stops further ticks from posting to the adapter of a view that no longer
        // exists; resetting to null lets onViewCreated create a new timer.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    public ContestTodayListFragment() {
        super(R.layout.fragment_contest_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        y.q.c.h.e(view, "view");
        ImageView loader = (LottieAnimationView) findCachedViewById(R.id.loader);
        y.q.c.h.d(loader, "loader");
        // 0 is View.VISIBLE.
        loader.setVisibility(0);
        // Re-evaluates the contests every five seconds and refreshes the list on the UI thread.
        refreshTimer = new Timer();
        // The task runs on the Timer's own background thread, first after 500 ms and then every
        // 5000 ms.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Locking on the list keeps ticks from rewriting it at the same time.
                synchronized (ContestTodayListFragment.this.contests) {
                    // Statuses are recomputed from the current copy, then the list is emptied and
                    // refilled with the sorted result, so its order is whatever sortContests
                    // returns.
                    List<ContestCloud> updated = ContestTodayListFragment.this.getContestViewModel().updateContestStatuses(ContestTodayListFragment.this.contests);
                    ContestTodayListFragment.this.contests.clear();
                    ContestTodayListFragment fragment = ContestTodayListFragment.this;
                    fragment.contests.addAll(fragment.sortContests(updated, true));
                    try {
                        // The adapter may only be updated on the UI thread; once the fragment is
                        // detached requireActivity throws and the exception is caught; the
                        // timer is cancelled when the view is destroyed.
                        ContestTodayListFragment.this.requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                ContestTodayListFragment fragment = ContestTodayListFragment.this;
                                ContestAdapter adapter = fragment.contestAdapter;
                                // The adapter is assigned further down in onViewCreated, so a tick
                                // that runs before that assignment would find it null.
                                if (adapter == null) {
                                    y.q.c.h.l("contestAdapter");
                                    throw null;
                                }
                                adapter.updateContests(fragment.contests);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 500L, 5000L);
        // Read once here and passed to the adapter as its first argument; it is not updated while
        // the view lives.
        boolean canPlay = getQuizViewModel().hasUserSession();
        ContestViewModel contestViewModel = getContestViewModel();
        // The adapter starts empty and receives contests through the timer's updateContests calls.
        ArrayList<ContestCloud> emptyContests = new ArrayList<>();
        // Dispatches a tapped contest by its status code; an unverified user only gets a sign-up
        // message.
        final class ContestClickHandler extends y.q.c.i implements l<ContestCloud, y.l> {
            @Override
            public Object e(Object o) {
                ContestCloud contest = (ContestCloud) o;
                y.q.c.h.e(contest, "_contest");
                String contestId = contest.getContestId();
                y.q.c.h.c(contestId);
                // A code that maps to no known status is logged as UNKNOWN instead of failing.
                ContestCloud.ContestStatus contestStatus = ContestCloud.ContestStatus.Companion.valueOf(contest.getStatus());
                String statusName;
                if (contestStatus == null || (statusName = contestStatus.name()) == null) {
                    statusName = "UNKNOWN";
                }
                u.c.b0.a.F(contestId, statusName);
                if (!ContestTodayListFragment.this.getQuizViewModel().isVerified()) {
                    Context context = ContestTodayListFragment.this.requireContext();
                    y.q.c.h.d(context, "requireContext()");
                    u.c.b0.a.m0(context, "Please Verify/SignUp to Continue.", 0, 4);
                } else {
                    Context context = ContestTodayListFragment.this.requireContext();
                    y.q.c.h.d(context, "requireContext()");
                    // The dialog is built on every verified tap, but only the UPCOMING branch
                    // passes it on, to ContestJoinedDialog.
                    c.a.a.a behavior = c.a.a.a.a;
                    d dialog = new d(context, behavior);
                    Float cornerRadius = 32.0F;
                    Boolean isFinished = null;
                    d.c(dialog, cornerRadius, null, 2);
                    dialog.a(false);
                    c.a.a.e_2.g(dialog, R.layout.dialog_contest_status, null, false, false,
                            false, false, 62);
                    dialog.s.setBackgroundResource(R.drawable.bg_dialog_gradient);
                    int status = contest.getStatus();
                    // UPCOMING and JOIN_AND_PLAY both go through joinContest and its gem check;
                    // they differ in what follows a join, ContestJoinedDialog or OpenContestPlay.
                    if (status == ContestCloud.ContestStatus.UPCOMING.getStatus()) {
                        // Stored in ContestPlayFragment's shared static field before joining, as
                        // in the PLAY branch, so the field already names this contest before the
                        // next screen can open.
                        ContestPlayFragment.currentContest = contest;
                        ContestTodayListFragment.joinContest(ContestTodayListFragment.this, contest, new ContestJoinedDialog(ContestTodayListFragment.this, dialog, contest));
                    } else {
                        Context toastContext;
                        String message;
                        if (status == ContestCloud.ContestStatus.ABOUT_TO_START.getStatus()) {
                            toastContext = ContestTodayListFragment.this.requireContext();
                            y.q.c.h.d(toastContext, "requireContext()");
                            message = "This contest is about to active to play.";
                            u.c.b0.a.o0(toastContext, message, 0, 4);
                        } else if (status == ContestCloud.ContestStatus.JOIN_AND_PLAY.getStatus()) {
                            ContestTodayListFragment.joinContest(ContestTodayListFragment.this, contest, new OpenContestPlay(ContestTodayListFragment.this, contest));
                        } else if (status == ContestCloud.ContestStatus.PLAY.getStatus()) {
                            ContestUserCloud contestUserCloud = contest.getContestUserCloud();
                            if (contestUserCloud != null) {
                                isFinished = contestUserCloud.getFinished();
                            }
                            y.q.c.h.c(isFinished);
                            // An entry that is already finished does nothing; otherwise the
                            // contest is stored in the static field first and the play activity is
                            // started after it.
                            if (!isFinished) {
                                ContestPlayFragment.currentContest = contest;
                                Fragment fragment = ContestTodayListFragment.this;
                                Context playContext = ContestTodayListFragment.this.requireContext();
                                fragment.startActivity(new Intent(playContext, ContestPlayActivity.class));
                            }
                        } else if (status == ContestCloud.ContestStatus.FINALIZING.getStatus()) {
                            toastContext = ContestTodayListFragment.this.requireContext();
                            y.q.c.h.d(toastContext, "requireContext()");
                            message = "Please wait while we are finalizing results.";
                            u.c.b0.a.o0(toastContext, message, 0, 4);
                        } else if (status == ContestCloud.ContestStatus.RESULTS.getStatus()) {
                            // The dialog is created with no arguments, so the contest is placed in
                            // ContestResultDialogFragment's static field before the dialog is
                            // created and shown.
                            ContestResultDialogFragment.contest = contest;
                            DialogFragment resultsDialog = new ContestResultDialogFragment();
                            FragmentActivity activity = ContestTodayListFragment.this.requireActivity();
                            y.q.c.h.d(activity, "requireActivity()");
                            resultsDialog.show(activity.getSupportFragmentManager(), "DIALOG");
                        } else if (status == ContestCloud.ContestStatus.ALREADY_JOINED.getStatus()) {
                            toastContext = ContestTodayListFragment.this.requireContext();
                            y.q.c.h.d(toastContext, "requireContext()");
                            message = "You have already Joined this contest.";
                            u.c.b0.a.o0(toastContext, message, 0, 4);
                        }
                    }
                }
                return y.l.a;
            }

            public ContestClickHandler() {
                super(1);
            }
        }
        ContestClickHandler contestClickHandler = new ContestClickHandler();
        // Both use the same listener class, 0 for sharing and 1 for rules, and each calls back
        // into this fragment.
        ContestActionListener shareContest = new ContestActionListener(0, this);
        ContestActionListener showRules = new ContestActionListener(1, this);
        this.contestAdapter = new ContestAdapter(canPlay, this, contestViewModel, R.layout.card_contest, emptyContests, contestClickHandler, shareContest, showRules);
        RecyclerView contestList = (RecyclerView) findCachedViewById(R.id.rv_contest);
        y.q.c.h.d(contestList, "rv_contest");
        requireContext();
        // Orientation 1 is vertical, and the layout is not reversed.
        contestList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((RecyclerView) findCachedViewById(R.id.rv_contest)).setHasFixedSize(true);
        RecyclerView adapterTarget = (RecyclerView) findCachedViewById(R.id.rv_contest);
        y.q.c.h.d(adapterTarget, "rv_contest");
        ContestAdapter adapter = this.contestAdapter;
        if (adapter == null) {
            y.q.c.h.l("contestAdapter");
            throw null;
        }
        adapterTarget.setAdapter(adapter);
        c.g.d.a.a snapHelper = new c.g.d.a.a(17);
        snapHelper.a((RecyclerView) findCachedViewById(R.id.rv_contest));
        snapHelper.o(0);
        ContestViewModel viewModel = getContestViewModel();
        String userId = getQuizViewModel().getUserId();
        y.q.c.h.c(userId);
        // Once the joined contests are known, observe all contests with them keyed by contest id.
        viewModel.observeUserContests(userId).observe(getViewLifecycleOwner(), new q.r.s_2() {
            @Override
            public void a(Object o) {
                List list = (List) o;
                // Prints the number of joined entries to standard output.
                String joinedLog = c.d.b.a.a.B("JOINED: ").append(list.size()).toString();
                System.out.println((Object) joinedLog);
                // Insertion-ordered map from contest id to the user's entry; when two entries
                // share a contest id the later one wins. For example, entries for A, B and then A
                // again give two keys, with A holding the second entry.
                Map map = new LinkedHashMap<>();
                y.q.c.h.d(list, "_joinedContests");
                for (ContestUserCloud contestUser : (List<ContestUserCloud>) list) {
                    String contestId = contestUser.getContestId();
                    y.q.c.h.c(contestId);
                    map.put(contestId, contestUser);
                }
                LiveData data = ContestTodayListFragment.this.getContestViewModel().getTodayContests();
                if (data != null) {
                    // removeObservers drops every observer this owner has on today's contests, so
                    // each new joined list replaces the previous ContestListObserver instead of
                    // adding another one.
                    data.removeObservers(ContestTodayListFragment.this.getViewLifecycleOwner());
                    data.observe(ContestTodayListFragment.this.getViewLifecycleOwner(), new ContestListObserver<>(ContestTodayListFragment.this, map));
                }
            }
        });
    }

    @Override
    public void clearViewCache() {
        // Clears only the view cache; unlike onDestroyView it leaves the refresh timer running.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
