/*
 * A shared response listener that prints each received JSON object to standard output after the
 * "onResponse: " prefix, and does nothing else.
 */
package app.admin.redeem;

import c.d.c.q_2;

import org.json.JSONObject;

public final class ResponseLogger implements q_2.b<JSONObject> {
   public static final ResponseLogger INSTANCE = new ResponseLogger();

   @Override
   public void a(JSONObject response) {
      String message = "onResponse: " + response;
      System.out.println(message);
   }
}
