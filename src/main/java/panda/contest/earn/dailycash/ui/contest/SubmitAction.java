/*
 * The submit choice of ContestPlayFragment's submit dialog: when invoked with the dialog, it ends
 * the game through the fragment's onGameFinished, which saves the result.
 */
package panda.contest.earn.dailycash.ui.contest;

import c.a.a.d;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class SubmitAction extends i implements l<d, kotlin.Unit> {
	public final ContestPlayFragment fragment;

	@Override
	public Object e(Object value) {
		h.e((d)value, "it");
		this.fragment.onGameFinished();
		return kotlin.Unit.INSTANCE;
	}

	public SubmitAction(ContestPlayFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

}
