package app.offers.click;

import panda.contest.earn.dailycash.ui.offers.OffersActivity;

/**
 * The offer wall an offer's tracking link is opened from.
 */
public final class InviteHost {
   public final OffersActivity activity;

   public InviteHost(OffersActivity activity) {
      this.activity = activity;
   }
}
