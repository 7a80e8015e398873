/*
 * Shows contests in a vertical RecyclerView backed by a ContestAdapter. The adapter receives the
 * user's session flag, the contest view model, the card layout, an initially empty list and three
 * ContestActionHandler callbacks for tap, share and rules. A helper built with 17 is attached to
 * the same RecyclerView only after the adapter is set. Views come from an id-to-view cache that is
 * emptied both in onDestroyView and through clearViewCache.
 */
package panda.contest.earn.dailycash.ui.contest;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contest.list.BaseContestFragment;
import app.contest.list.ContestAdapter;
import app.contest.list.ContestViewModel;
import app.contest.model.ContestCloud;
import app.contest.model.ContestUserCloud;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import y.q.c.h;

public final class ContestListFragment extends BaseContestFragment {
    public HashMap _$_findViewCache;
    public final List<ContestUserCloud> contests = new ArrayList<>();
    /**
     * Assigned in onViewCreated before the RecyclerView is given an adapter, and null until then.
     */
    public ContestAdapter contestAdapter;

    /**
     * Same lookup rules as the other contest screens: a hit returns at once, a miss searches the
     * root view and stores the result, and with no root view the result is null.
     */
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public ContestListFragment() {
        super(R.layout.fragment_contest_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h.e(view, "view");
        // The session flag is read once, so the adapter keeps the value it had when this view was
        // created.
        boolean userAuthenticated = this.getQuizViewModel().hasUserSession();
        ContestViewModel viewModel = this.getContestViewModel();
        // The adapter starts with an empty contest list.
        ArrayList<ContestCloud> contests = new ArrayList<>();
        ContestActionHandler onContestClick = new ContestActionHandler(0, this);
        ContestActionHandler onShareClick = new ContestActionHandler(1, this);
        ContestActionHandler onRulesClick = new ContestActionHandler(2, this);
        this.contestAdapter = new ContestAdapter(userAuthenticated, this, viewModel, R.layout.card_contest, contests, onContestClick, onShareClick, onRulesClick);
        RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(R.id.rv_contest);
        h.d(recyclerView, "rv_contest");
        this.requireContext();
        // Orientation 1 with reverse layout false gives a top-to-bottom vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((RecyclerView)this.findCachedViewById(R.id.rv_contest)).setHasFixedSize(true);
        recyclerView = (RecyclerView)this.findCachedViewById(R.id.rv_contest);
        h.d(recyclerView, "rv_contest");
        ContestAdapter adapter = this.contestAdapter;
        // The field was assigned a few lines earlier in this method, so the else branch is the one
        // reached.
        if (adapter == null) {
            h.l("contestAdapter");
            throw null;
        } else {
            recyclerView.setAdapter(adapter);
            // Built and attached only after the layout manager and adapter are in place.
            c.g.d.a.a snapHelper = new c.g.d.a.a(17);
            snapHelper.a((RecyclerView)this.findCachedViewById(R.id.rv_contest));
            snapHelper.o(0);
        }
    }

    /**
     * Empties only the id-to-view cache, leaving the adapter and the rest of the view state as
     * they are.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
