/*
 * A shared, stateless error listener that only prints the error's stack trace and otherwise
 * swallows it.
 */
package app.admin.redeem;

import c.d.c.q_2;
import com.android.volley.VolleyError;

public final class ErrorLogger implements q_2.a {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final void a(VolleyError error) {
      error.printStackTrace();
   }
}
