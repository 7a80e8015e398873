package app.admin.redeem;

import c.d.c.q_2;
import c.d.c.u_2;

public final class ErrorLogger implements q_2.a {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final void a(u_2 error) {
      error.printStackTrace();
   }
}
