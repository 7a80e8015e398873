package app.offers.click;

import panda.contest.earn.dailycash.ui.offers.OffersActivity;

/**
 * The offer wall whose list gets the fetched offers.
 */
public final class QuizCategoryHost {
   public final OffersActivity activity;

   public QuizCategoryHost(OffersActivity activity) {
      this.activity = activity;
   }
}
