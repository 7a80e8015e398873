package app.offers.click;

import android.content.Intent;
import android.net.Uri;

import app.data.model.OfferList;


import panda.contest.earn.dailycash.ui.offers.OffersActivity;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

/**
 * Opens the offer's tracking link in a viewing activity, with the current user id substituted into
 * the link.
 */
public final class TrackingLinkOpener extends i implements l<c.a.a.d, y.l> {
   public final InviteHost owner;
   public final OfferList.OffersItem link;

   public TrackingLinkOpener(InviteHost owner, OfferList.OffersItem link) {
      super(1);
      this.owner = owner;
      this.link = link;
   }

   @Override
   public Object e(Object dialog) {
      h.e((c.a.a.d) dialog, "it");
      String trackingLink = this.link.getTrackingLink();
      String userId = this.owner.activity.getReferralViewModel().getUserId();
      // The %s placeholder in the tracking link is replaced with the user id. With id 42,
      // "...?uid=%s" gives "...?uid=42", and other percent signs are kept as they are.
      String url = trackingLink.replace("%s", String.valueOf(userId));
      Uri uri = Uri.parse(url);
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      this.owner.activity.startActivity(intent);
      return y.l.a;
   }

}
