/*
 * Contest home screen with two cards that open the contest list. The joined card and the winners
 * card each get a ContestTypeClickListener, type 0 and type 1. Views are looked up through an
 * id-to-view cache that is created lazily and emptied in onDestroyView.
 */
package panda.contest.earn.dailycash.ui.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import games.minijoy.minigames.social.R;

import java.util.HashMap;

import y.q.c.h;

/**
 * This Fragment handles onClick events for the ( Joined | Winners ) cards
 */
public final class ContestHomeFragment extends Fragment {

	public ContestHomeFragment() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	              ViewGroup container,
	              Bundle savedInstanceState) {
		h.e(inflater, "inflater");
		return inflater.inflate(R.layout.fragment_contest_home, container, false);
	}

	/**
	 * Maps view ids to views found under the current root view; created on the first lookup.
	 */
	public HashMap _$_findViewCache;

	@Override
	public void onViewCreated(View view,
	               Bundle savedInstanceState) {
		h.e(view, "view");
		((CardView) findCachedViewById(R.id.l_contests_joined))
				.setOnClickListener(new ContestTypeClickListener(0, this));
		((CardView) findCachedViewById(R.id.l_contests_winners))
				.setOnClickListener(new ContestTypeClickListener(1, this));
	}

	@Override
	public void onDestroyView() {
		// Marks the lifecycle call as handled, then drops the cached views.
		super.onDestroyView();
		// Emptying the cache once the view is destroyed stops views from the old layout being
		// returned for the next one.
		HashMap cache = this._$_findViewCache;
		if (cache != null) {
			cache.clear();
		}
	}

	/**
	 * A cache hit returns at once, and a miss searches the root view and stores what it finds.
	 * With no root view it returns null without caching. An id that is not found is stored as
	 * null, so it is searched again on the next call.
	 */
	public View findCachedViewById(int id) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}

		View view = (View) this._$_findViewCache.get(id);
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
}
