/*
 * Shows a user profile screen: it inflates fragment_profile, wires back navigation and the app bar
 * scroll listener, and caches looked-up views by id. Two view models, a UserViewModel and a
 * ContestViewModel, are obtained lazily from the host activity's store and default factory, so
 * they are shared with that activity. The cache is valid only while a view exists and is cleared
 * when the view is destroyed.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.contest.list.ContestViewModel;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.HashMap;

import y.q.c.h;
import kotlin.jvm.internal.Reflection;

public final class ProfileFragment extends Fragment {
    public static final int INITIAL_STATE = 0;

    /**
     * Maps view ids to views; it is created on the first lookup and emptied in onDestroyView.
     */
    public HashMap viewCache;
    public final kotlin.Lazy profileViewModel$delegate;
    public final kotlin.Lazy editViewModel$delegate;
    public final View.OnClickListener backClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the old hierarchy, so a recreated view is looked up afresh
        // instead of returning detached views.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h.e(view, "view");
        ((ImageView) this.getCachedView(R.id.iv_return)).setOnClickListener(backClickListener);
        ((CircleImageView) this.getCachedView(R.id.iv_head)).setOnClickListener(backClickListener);
        ((ImageView) this.getCachedView(R.id.iv_bg)).setOnClickListener(backClickListener);
        Toolbar toolbar = (Toolbar) this.getCachedView(R.id.toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        AppBarLayout appBarLayout = (AppBarLayout) this.getCachedView(R.id.appbarlayout);
        h.c(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(AppBarScrollListener.instance);
    }

    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null entry, whether never stored or a cached failed lookup, triggers a fresh
        // findViewById.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView returns, or after the view is destroyed, there is no root, so
            // null is returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final UserViewModel getProfileViewModel() {
        return (UserViewModel) profileViewModel$delegate.getValue();
    }

    public ProfileFragment() {
        new ArrayList();
        // Index 0 on both suppliers resolves UserViewModel against the activity's store and
        // factory; index 1 does the same for ContestViewModel below.
        this.profileViewModel$delegate = q.i.b.e_2.q(
                this, Reflection.getOrCreateKotlinClass(UserViewModel.class),
                new ViewModelStoreSupplier(0, this),
                new ViewModelFactorySupplier(0, this));

        this.editViewModel$delegate = q.i.b.e_2.q(
                this, Reflection.getOrCreateKotlinClass(ContestViewModel.class),
                new ViewModelStoreSupplier(1, this),
                new ViewModelFactorySupplier(1, this));

        backClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                h.d(v, "v");
                // Only iv_return navigates back; clicks on iv_head and iv_bg reach this listener
                // but do nothing.
                if (v.getId() == R.id.iv_return) {
                    ProfileFragment.this.requireActivity().onBackPressed();
                }

            }
        };
    }
}
