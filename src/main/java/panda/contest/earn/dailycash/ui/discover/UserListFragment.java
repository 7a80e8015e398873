/*
 * Shows a three-column grid of user cards loaded through UserViewModel and opens a profile when a
 * card is tapped. onViewCreated wires the screen in order. It builds the adapter, then the layout,
 * staggered spacing and fade-in animation, and then asks for the first page. It then attaches a
 * scroll listener that appends further pages, and a text watcher that either reloads the first
 * page or runs a name-prefix query on the users collection. Every callback reaches the shared
 * adapter field through access$getUserListAdapter$p, so the field must be assigned before any
 * result comes back.
 */
package panda.contest.earn.dailycash.ui.discover;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

import app.auth.FirestoreCollections;
import app.contest.callbacks.ExceptionPassListener3;
import app.contest.callbacks.UserListListener;
import app.users.adapter.UserAdapter;
import app.util.ResultBox;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import app.main.core.base.common.users.UserSearchCallback;
import app.data.model.UserProfile;

import games.minijoy.minigames.social.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import panda.contest.earn.dailycash.ui.profile.ProfileActivity;

import q.i.b.e_2;

import kotlin.Result;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;
import kotlin.jvm.internal.Reflection;

public final class UserListFragment extends Fragment {
   /**
    * Assigned in onViewCreated before any load is started, so every callback that reads it through
    * access$getUserListAdapter$p finds it set.
    */
   public UserAdapter userListAdapter;
   /**
    * Maps view ids to views found under getView(). It is built on the first lookup and emptied in
    * onDestroyView, so views of a destroyed layout are not handed back after the view is
    * recreated.
    */
   public HashMap viewCache;
   /**
    * Kotlin Lazy holding the UserViewModel, built from the store and factory suppliers of this
    * package and read via getValue in onViewCreated and access$getViewModel$p.
    */
   public final kotlin.Lazy viewModel$delegate = e_2.q(
         this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this)
      );

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache holds references into the old view hierarchy, so it is cleared here; a null
      // cache means no lookup ever ran.
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      h.e(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(R.layout.fragment_user_list, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      h.e(view, "view");

      // Opens the profile of the tapped user.
      final class UserClickCallback extends i implements l<UserProfile, y.l> {
         public UserClickCallback() {
            super(1);
         }

         @Override
         public Object e(Object o) {
            UserProfile user = (UserProfile) o;
            h.e(user, "_user");
            // Only the user id goes into the intent, under the key "user_id".
            UserListFragment.this.startActivity(new Intent(UserListFragment.this.requireContext(), ProfileActivity.class)
                  .putExtra("user_id", user.getUserId()));
            return y.l.a;
         }
      }

      UserClickCallback clickCallback = new UserClickCallback();
      // Each card uses layout card_user, and a tap on a card goes to UserClickCallback.
      this.userListAdapter = new UserAdapter(R.layout.card_user, clickCallback);
      RecyclerView usersList = (RecyclerView)this._$_findCachedViewById(R.id.list_users);
      h.d(usersList, "list_users");
      // Three columns, orientation 1 (vertical), not reversed; the span count 3 matches the modulo
      // used in GridSpacingItemDecoration.
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)(new GridLayoutManager(this.requireContext(), 3, 1, false));
      usersList.setLayoutManager(layoutManager);
      Resources resources = this.getResources();
      h.d(resources, "resources");
      // 32 dp scaled by screen density before being passed to a0, for example 64.0 at density 2.0
      // or 96.0 at density 3.0; the result becomes the stagger offset of the decoration.
      int spacing = u.c.b0.a.a0(32 * resources.getDisplayMetrics().density);
      ((RecyclerView)this._$_findCachedViewById(R.id.list_users)).addItemDecoration(new UserListFragment.GridSpacingItemDecoration(3, spacing, false));
      ((RecyclerView)this._$_findCachedViewById(R.id.list_users)).setHasFixedSize(true);
      RecyclerView animatedList = (RecyclerView)this._$_findCachedViewById(R.id.list_users);
      h.d(animatedList, "list_users");
      UserAdapter adapter = this.userListAdapter;
      // Same guard as in access$getUserListAdapter$p; it cannot trip here because the adapter was
      // assigned a few lines above.
      if (adapter == null) {
         h.l("userListAdapter");
         throw null;
      }

      // Items fade in from alpha 0.1 over 800 ms, and setFirstOnly(false) replays the fade each
      // time an item is bound, not only on its first appearance.
      AnimationAdapter animationAdapter = new AlphaInAnimationAdapter(adapter, 0.1F);
      animationAdapter.setDuration(800);
      animationAdapter.setFirstOnly(false);
      animatedList.setAdapter(animationAdapter);

      // Replaces the list with the first page of users.
      final class UsersLoadCallback extends i implements l<Result<? extends List<? extends UserProfile>>, y.l> {
         /**
          * Passed to userPage with false, so each view creation replaces the list with a fresh
          * first page.
          */
         public UsersLoadCallback() {
            super(1);
         }

         @Override
         public Object e(Object o) {
            // A successful value is used as the user list. A failure is only printed, and
            // the list stays as it was.
            Object value = ResultBox.valueOf(o);
            if (ResultBox.failureOf(o) == null) {
               List users = (List) value;
               UserListFragment.access$getUserListAdapter$p(UserListFragment.this).setUsers(u.c.b0.a.c0(users));
            }
            Throwable error = ResultBox.failureOf(o);
            if (error != null) {
               error.printStackTrace();
            }
            return y.l.a;
         }
      }

      ((UserViewModel)this.viewModel$delegate.getValue()).userPage(false, new UsersLoadCallback());
      ((RecyclerView)this._$_findCachedViewById(R.id.list_users)).addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Paging is decided only when scrolling stops, so nothing happens on each scroll step.
            h.e(recyclerView, "recyclerView");
         }

         @Override
         public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            h.e(recyclerView, "recyclerView");
            // Load the next page once the list has settled at its end, unless a search is active.
            if (!recyclerView.canScrollVertically(1) && newState == 0) {
               // Search results are not paged: while the box holds text, the list shows at most 20
               // query results and reaching the end loads nothing.
               EditText search = (EditText)UserListFragment.this._$_findCachedViewById(R.id.search);
               h.d(search, "search");
               CharSequence searchText = search.getText();
               boolean searchEmpty;
               // Null text counts as empty, the same as a length of zero.
               if (searchText != null && searchText.length() != 0) {
                  searchEmpty = false;
               } else {
                  searchEmpty = true;
               }

               if (searchEmpty) {
                  // Appends the next page of users to the list.
                  final class MoreUsersCallback extends i implements l<Result<? extends List<? extends UserProfile>>, y.l> {
                     public MoreUsersCallback() {
                        super(1);
                     }

                     @Override
                     public Object e(Object o) {
                        Object value = ResultBox.valueOf(o);
                        if (ResultBox.failureOf(o) == null) {
                           List users = (List) value;
                           UserAdapter userAdapter = UserListFragment.access$getUserListAdapter$p(UserListFragment.this);
                           List newUsers = u.c.b0.a.c0(users);
                           Objects.requireNonNull(userAdapter);
                           h.e(newUsers, "userList");
                           // Unlike the first-page callback, this appends to the adapter's
                           // existing users instead of replacing them, then signals a full data
                           // change so the new rows are drawn.
                           userAdapter.users.addAll(newUsers);
                           // Prints the new total to standard output; for example, 30 users plus a
                           // page of 10 prints COUNT:40.
                           String message = "COUNT:" + userAdapter.users.size();
                           System.out.println((Object) message);
                           userAdapter.notifyDataSetChanged();
                        }
                        Throwable error = ResultBox.failureOf(o);
                        if (error != null) {
                           error.printStackTrace();
                        }
                        return y.l.a;
                     }
                  }

                  // The only userPage call made with true; its results are appended rather than
                  // set.
                  UserListFragment.access$getViewModel$p(UserListFragment.this).userPage(true, new MoreUsersCallback());
               }
            }

         }
      });
      ((EditText)this._$_findCachedViewById(R.id.search)).addTextChangedListener((TextWatcher)(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            // An empty box reloads the first page in mode 0. Any remaining text is searched.
            if (text == null || text.length() == 0) {
               // Clearing the box reloads through userPage(false), and mode 0 of
               // SearchResultHandler then replaces the search results that were shown.
               UserListFragment.access$getViewModel$p(UserListFragment.this).userPage(false, new SearchResultHandler(0, UserListFragment.this));
            } else {
               UserViewModel viewModel = UserListFragment.access$getViewModel$p(UserListFragment.this);
               // The text is used exactly as typed, with no trimming or case change, so the name
               // prefix match in Firestore is case-sensitive.
               String s = String.valueOf(text);
               SearchResultHandler handler = new SearchResultHandler(1, UserListFragment.this);
               Objects.requireNonNull(viewModel);
               h.e(s, "searchString");
               h.e(handler, "response");
               // The handler is wrapped together with the view model in a UserSearchCallback, and
               // both the success and the failure listener below receive it.
               UserSearchCallback callback = new UserSearchCallback(viewModel, handler);
               h.e(s, "searchString");
               h.e(callback, "response");
               FirestoreCollections collections = FirestoreCollections.instance;
               // Users whose name starts with the search text, ordered by name, at most 20.
               Task<QuerySnapshot> task = FirestoreCollections.usersCollection.whereGreaterThanOrEqualTo("name", s).whereLessThanOrEqualTo("name", s + "\uf8ff").orderBy(FieldPath.of("name"), Query.Direction.ASCENDING).limit(20L).get();
               // Every text change starts its own query with its own listeners, and nothing here
               // cancels an earlier one.
               UserListListener successListener = new UserListListener<>(callback);
               Executor executor = c.h.b.d.l.l.a;
               task.addOnSuccessListener(executor, successListener);
               task.addOnFailureListener(executor, new ExceptionPassListener3(callback));
            }

         }
      }));
   }

   /**
    * Returns the view for this id from the cache and looks it up under getView() on a miss. It
    * returns null without caching while the fragment has no view, for example before onCreateView
    * or after onDestroyView.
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
         // An id that is not found stores null, which the next call treats as a miss and searches
         // again.
         this.viewCache.put(id, cached);
         result = cached;
      }

      return result;
   }

   /**
    * The first getValue builds the view model, and later calls return the same instance.
    */
   public static final UserViewModel access$getViewModel$p(UserListFragment fragment) {
      return (UserViewModel)fragment.viewModel$delegate.getValue();
   }

   /**
    * Never returns null: if onViewCreated has not yet assigned the adapter, this throws instead.
    */
   public static final UserAdapter access$getUserListAdapter$p(UserListFragment fragment) {
      UserAdapter adapter = fragment.userListAdapter;
      if (adapter == null) {
         h.l("userListAdapter");
         throw null;
      }

      return adapter;
   }

   /**
    * Staggers the grid; of the constructor arguments only spacing is kept.
    */
   public static final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
      public final int spacing;

      public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
         this.spacing = spacing;
      }

      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
         h.e(outRect, "outRect");
         h.e(view, "view");
         h.e(parent, "parent");
         h.e(state, "state");
         // Shift the middle column up to stagger the grid.
         if (parent.getChildAdapterPosition(view) % 3 == 1) {
            // With three spans, positions 1, 4, 7 and so on form the middle column. Position 4
            // gives 4 % 3 = 1, so its top offset becomes minus spacing and the card is drawn that
            // many pixels higher. A position of -1 (no adapter position) gives -1 in Java, so it
            // is not shifted.
            outRect.top -= this.spacing;
         }
      }
   }
}
