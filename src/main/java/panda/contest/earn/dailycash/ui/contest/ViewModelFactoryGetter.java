/*
 * A zero-argument supplier for ContestPlayFragment's lazy view model; a() passes the fragment to
 * c.d.b.a.a.Q together with the labels for requireActivity() and its default view-model factory.
 */
package panda.contest.earn.dailycash.ui.contest;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import y.q.b.a;
import y.q.c.i;

public final class ViewModelFactoryGetter extends i implements a<ViewModelProvider.Factory> {
	public final Fragment fragment;

	@Override
	public Object a() {
		return c.d.b.a.a.Q(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
	}

	public ViewModelFactoryGetter(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
