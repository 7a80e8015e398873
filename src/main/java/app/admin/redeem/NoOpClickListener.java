/*
 * A singleton click listener whose onClick ignores the event; its one instance is created at class
 * initialization and exposed through the static field.
 */
package app.admin.redeem;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
   public static final NoOpClickListener instance;

   static {
      NoOpClickListener listener = new NoOpClickListener();
      instance = listener;
   }

   @Override
   public final void onClick(View view) {
   }
}
