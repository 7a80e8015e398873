/*
 * Click listener for the two cards on ContestHomeFragment. Type 0 sends a CONTEST event with
 * action LIST_JOINED_CLICKED to a.G and opens ContestListActivity with contest_list_type joined.
 * Type 1 sends LIST_WINNER_CLICKED and opens the same activity with the type all.
 */
package panda.contest.earn.dailycash.ui.contest;

import android.content.Intent;
import android.view.View;

import u.c.b0.a;

import y.f;
import y.m.c_2;

public final class ContestTypeClickListener implements View.OnClickListener {
	public final int type;
	/**
	 * Held as Object and cast to ContestHomeFragment on click, which supplies the context and
	 * starts the activity.
	 */
	public final Object fragment;

	@Override
	public final void onClick(View it) {
		switch (this.type) {
		case 0:
			a.G("CONTEST",
					c_2.g(new f<String, String>("action",
							"LIST_JOINED_CLICKED")));
			((ContestHomeFragment) this.fragment)
					.startActivity(new Intent(((ContestHomeFragment) this.fragment).requireContext(),
							ContestListActivity.class)
							.putExtra("contest_list_type", "joined"));
			break;
		case 1:
			a.G("CONTEST",
					c_2.g(new f<String, String>("action",
							"LIST_WINNER_CLICKED")));
			((ContestHomeFragment) this.fragment)
					.startActivity(new Intent(((ContestHomeFragment) this.fragment).requireContext(),
							ContestListActivity.class)
							.putExtra("contest_list_type", "all"));
			break;
		default:
			throw null;
		}

	}

	public ContestTypeClickListener(int type, Object fragment) {
		this.type = type;
		this.fragment = fragment;
	}
}
