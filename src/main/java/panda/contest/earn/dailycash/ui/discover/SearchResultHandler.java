/*
 * Receives a loaded user list wrapped in a result and writes it into the UserListFragment adapter.
 * The fragment's search box watcher creates it with mode 0 when the box is emptied and mode 1 when
 * text is typed. On success, mode 0 passes the list through c0 before setUsers, while mode 1 hands
 * the list over as is. On failure the stack trace is printed and the adapter keeps its current
 * users.
 */
package panda.contest.earn.dailycash.ui.discover;

import app.data.model.UserProfile;

import java.util.List;

import app.util.ResultBox;

import kotlin.Result;

import y.q.b.l;
import y.q.c.i;

/**
 * Puts loaded users into the list: mode 0 after the search was cleared,
 * mode 1 with search results.
 */
public final class SearchResultHandler extends i implements l<Result<? extends List<? extends UserProfile>>, y.l> {
   public final int mode;
   /**
    * Held as Object and cast to UserListFragment only when a result arrives, so it must be that
    * fragment.
    */
   public final Object fragment;

   public SearchResultHandler(int mode, Object fragment) {
      super(1);
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object e(Object o) {
      y.l unit = y.l.a;
      int currentMode = this.mode;
      if (currentMode != 0) {
         if (currentMode != 1) {
            throw null;
         }
         Object value = ResultBox.valueOf(o);
         if (ResultBox.failureOf(o) == null) {
            List users = (List) value;
            UserListFragment.access$getUserListAdapter$p((UserListFragment) this.fragment).setUsers(users);
         }
         Throwable error = ResultBox.failureOf(o);
         if (error != null) {
            error.printStackTrace();
         }
         return unit;
      }
      Object value = ResultBox.valueOf(o);
      if (ResultBox.failureOf(o) == null) {
         List users = (List) value;
         UserListFragment.access$getUserListAdapter$p((UserListFragment) this.fragment).setUsers(u.c.b0.a.c0(users));
      }
      Throwable error = ResultBox.failureOf(o);
      if (error != null) {
         error.printStackTrace();
      }
      return unit;
   }
}
