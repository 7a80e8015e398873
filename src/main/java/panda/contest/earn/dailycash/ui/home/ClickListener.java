/*
 * One listener class serves both home cards and picks its action from the index given by
 * HomeFragment: 0 starts OffersActivity from the fragment, and 1 calls inviteReferral on the
 * hosting activity.
 */
package panda.contest.earn.dailycash.ui.home;

import android.content.Intent;
import android.view.View;

import app.claim.ui.BaseInviteActivity;

import panda.contest.earn.dailycash.ui.offers.OffersActivity;

/** Handles taps on the home cards: 0 opens the offers, 1 starts the referral invite. */
public final class ClickListener implements View.OnClickListener {
   public final int index;
   public final Object fragment;

   public ClickListener(int index, Object fragment) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Index 1 casts the activity to BaseInviteActivity, so the fragment must be hosted by one,
      // and any index other than 0 or 1 throws.
      switch(this.index) {
      case 0:
         ((HomeFragment)this.fragment).startActivity(new Intent(((HomeFragment)this.fragment).requireActivity(), OffersActivity.class));
         break;
      case 1:
         ((BaseInviteActivity)((HomeFragment)this.fragment).requireActivity()).inviteReferral();
         break;
      default:
         throw null;
      }
   }
}
