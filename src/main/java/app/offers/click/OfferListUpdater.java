/*
 * Refreshes the offers screen adapter from a received offer list. A value that is not a g.a
 * replaces every adapter item, prints the new count and notifies the adapter. A Throwable
 * extracted by g.a only has its stack trace printed.
 */
package app.offers.click;

import app.data.model.OfferList;

import panda.contest.earn.dailycash.ui.offers.OffersActivity;

import y.g;
import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class OfferListUpdater extends i implements l<g<? extends OfferList>, y.l> {
   public final QuizCategoryHost owner;

   public OfferListUpdater(QuizCategoryHost owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object e(Object outcome) {
      Object value = ((g)outcome).j;
      if (!(value instanceof g.a)) {
         OfferList offerList = (OfferList)value;
         // The adapter is read through the owner's activity each time a result arrives, so it must
         // already be set by then.
         OffersActivity.OfferAdapter adapter = this.owner.activity.offerAdapter;
         if (adapter == null) {
            h.l("offerAdapter");
            throw null;
         }

         // Clearing before adding leaves the adapter holding exactly the received list, e.g. 3 old
         // items and 5 new ones print COUNT:5.
         adapter.items.clear();
         adapter.items.addAll(offerList);
         String countLine = "COUNT:" + adapter.items.size();
         System.out.println((Object)countLine);
         adapter.notifyDataSetChanged();
      }

      Throwable error = g.a(value);
      if (error != null) {
         error.printStackTrace();
      }

      return y.l.a;
   }
}
