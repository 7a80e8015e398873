/*
 * A JSON request that attaches Authorization and Content-Type headers taken from the owning
 * dashboard activity, with url, body and both listeners passed straight to the superclass.
 */
package app.admin.redeem;

import c.d.c.q_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import panda.contest.earn.dailycash.ui.admin.ContestWinnersDashboardActivity;

public final class AuthHeaderRequest extends c.d.c.w.g {
   public final ContestWinnersDashboardActivity owner;

   public AuthHeaderRequest(ContestWinnersDashboardActivity owner, JSONObject payload, String url, JSONObject jsonRequest, q_2.b listener, q_2.a errorListener) {
      super(url, jsonRequest, listener, errorListener);
      this.owner = owner;
   }

   /**
    * The header map is rebuilt on every r() call, so later changes to the owner's fcmServerKey or
    * contentType reach later requests.
    */
   @Override
   public Map<String, String> r() {
      Map<String, String> headers = new HashMap<>();
      headers.put("Authorization", this.owner.fcmServerKey);
      headers.put("Content-Type", this.owner.contentType);
      return headers;
   }
}
