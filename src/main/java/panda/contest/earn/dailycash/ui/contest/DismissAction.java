/*
 * A single shared callback that dismisses the dialog it receives and returns Unit;
 * ContestPlayFragment uses it as the dismiss choice of its submit dialog.
 */
package panda.contest.earn.dailycash.ui.contest;

import c.a.a.d;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class DismissAction extends i implements l<d, kotlin.Unit> {
	public static final DismissAction INSTANCE;

	@Override
	public Object e(Object value) {
		d dialog = (d)value;
		h.e(dialog, "it");
		dialog.dismiss();
		return kotlin.Unit.INSTANCE;
	}

	public DismissAction() {
		super(1);
	}

	static {
		DismissAction instance = new DismissAction();
		INSTANCE = instance;
	}
}
