/*
 * A zero-argument supplier for ContestPlayFragment's lazy view model; a() passes the fragment to
 * c.d.b.a.a.R together with the labels for requireActivity() and its view-model store.
 */
package panda.contest.earn.dailycash.ui.contest;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import y.q.b.a;
import y.q.c.i;

public final class ViewModelStoreGetter extends i implements a<ViewModelStore> {
	public final Fragment fragment;

	@Override
	public Object a() {
		return c.d.b.a.a.R(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
	}

	public ViewModelStoreGetter(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
