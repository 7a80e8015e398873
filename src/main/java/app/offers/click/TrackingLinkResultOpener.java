/*
 * Opens an offer's tracking link in a VIEW intent once a result arrives, after filling in the user
 * id from the activity's referral view model. The link is opened whatever the received result
 * holds, because nothing here branches on its value.
 */
package app.offers.click;

import android.content.Intent;
import android.net.Uri;

import app.data.model.OfferList;


import panda.contest.earn.dailycash.ui.offers.OffersActivity;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class TrackingLinkResultOpener extends i implements l<kotlin.Result<kotlin.Unit>, kotlin.Unit> {
   public final InviteHost owner;
   public final OfferList.OffersItem link;

   public TrackingLinkResultOpener(InviteHost owner, OfferList.OffersItem link) {
      super(1);
      this.owner = owner;
      this.link = link;
   }

   @Override
   public Object e(Object outcome) {
      Object value = app.util.ResultBox.valueOf(outcome);
      String trackingLink = this.link.getTrackingLink();
      // The user id is read when the result arrives, so the link carries the id current at that
      // moment, and String.valueOf turns a null id into the text "null".
      String userId = this.owner.activity.getReferralViewModel().getUserId();
      // A "%s" in the tracking link receives the user id. Any other percent sign is kept
      // as it stands.
      String url = trackingLink.replace("%s", String.valueOf(userId));
      Uri uri = Uri.parse(url);
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      this.owner.activity.startActivity(intent);
      return y.l.a;
   }
}
