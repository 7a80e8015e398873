/*
 * Inflates fragment_home and, depending on the check in onViewCreated, either wires the
 * discover-people and contest cards to ClickListener indices 0 and 1 or hides both cards. Its view
 * model is looked up lazily with this fragment itself as the store owner, through FragmentSupplier
 * and this package's ViewModelStoreSupplier, and no factory is passed. Views are found through an
 * id cache that is cleared together with the view.
 */
package panda.contest.earn.dailycash.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.home.viewmodel.HomeViewModel;

import games.minijoy.minigames.social.R;

import java.util.HashMap;

import q.i.b.e_2;

import y.q.c.h;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends Fragment {
   public HashMap viewCache;
   /**
    * The store comes from this fragment's own getViewModelStore(), reached through the cast in
    * ViewModelStoreSupplier.
    */
   public final kotlin.Lazy viewModel$delegate = e_2.q(
         this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreSupplier(new FragmentSupplier(this)), null
      );

   public HomeFragment() {
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      h.e(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_home, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      h.e(view, "view");
      if (!h.a("minigames", "minigames")) {
         ((CardView)this._$_findCachedViewById(R.id.l_discover_people)).setOnClickListener(new ClickListener(0, this));
         ((CardView)this._$_findCachedViewById(R.id.l_contest)).setOnClickListener(new ClickListener(1, this));
      } else {
         CardView card = (CardView)this._$_findCachedViewById(R.id.l_discover_people);
         h.d(card, "l_discover_people");
         // Visibility 8 is View.GONE, so in this branch the two cards take no layout space and get
         // no click listeners.
         card.setVisibility(8);
         card = (CardView)this._$_findCachedViewById(R.id.l_contest);
         h.d(card, "l_contest");
         card.setVisibility(8);
      }

   }

   /**
    * Same cache as in UserListFragment: it returns null while the fragment has no view, and a miss
    * is looked up under getView().
    */
   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View result = cached;
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         cached = root.findViewById(id);
         this.viewCache.put(id, cached);
         result = cached;
      }

      return result;
   }
}
