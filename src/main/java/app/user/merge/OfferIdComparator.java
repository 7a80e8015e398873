/*
 * Casts both items to ReferData.ReferRange, passes their ids to u.c.b0.a.j and returns its result.
 * Any other element type fails the cast.
 */
package app.user.merge;

import app.data.model.ReferData;

import java.util.Comparator;

public final class OfferIdComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      return u.c.b0.a.j(((ReferData.ReferRange)first).getId(), ((ReferData.ReferRange)second).getId());
    }
}
