package app.contest.list;

import app.contest.model.ContestDetails;

import java.util.Comparator;

/**
 * Type arguments other than ContestDetails fail the cast with ClassCastException.
 */
public final class StartTimeComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      return u.c.b0.a.j(((ContestDetails)first).getStartTime(), ((ContestDetails)second).getStartTime());
   }
}
