/*
 * Handles the result of looking up a winner's push token. When the lookup yields a non-empty
 * token, it asks the host dashboard to send a payment notification for the stored claim entry. An
 * exception thrown while reading the token or sending is printed and swallowed. Any Throwable
 * derived from the value is printed as well, and the method always returns y.l.a.
 */
package app.admin.redeem;

import app.contest.model.FcmTokenCloud;

import panda.contest.earn.dailycash.ui.admin.ContestWinnersDashboardActivity;

public final class TokenLaunchHandler extends y.q.c.i implements y.q.b.l<y.g<? extends FcmTokenCloud>, y.l> {
  public final ContestWinnersDashboardActivity $host;
  public final ContestWinnersDashboardActivity.ContestClaimData $entry;

  public TokenLaunchHandler(ContestWinnersDashboardActivity host, ContestWinnersDashboardActivity.ContestClaimData entry) {
    super(1);
    this.$host = host;
    this.$entry = entry;
  }

  @Override public Object e(Object result) {
    // When failureOf returns null, the value from valueOf is used; otherwise what failureOf
    // returns is wrapped in y.g.a, which the instanceof check below keeps off the notification
    // path.
    Object value = app.util.ResultBox.failureOf(result) == null ? app.util.ResultBox.valueOf(result) : new y.g.a(app.util.ResultBox.failureOf(result));
    if(!(value instanceof y.g.a)) {
      FcmTokenCloud tokenCloud = (FcmTokenCloud)value;
      String token = null;
      try {
        String currentToken;
        // A null tokenCloud counts as an empty token, so no notification is sent for it.
        if(tokenCloud != null) {
          currentToken = tokenCloud.getToken();
        } else {
          currentToken = null;
        }

        // Only notify when the winner has a push token
        if(currentToken != null && currentToken.length() != 0) {
          ContestWinnersDashboardActivity activity = this.$host;
          if(tokenCloud != null) {
            token = tokenCloud.getToken();
          }

          // The token is non-null here because the check above passed; an exception from sending
          // lands in the catch below and is only printed.
          ContestWinnersDashboardActivity.sendPaymentNotification(activity, token, this.$entry, true);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // Runs after either branch, so printing a Throwable derived from value stays separate from the
    // notification path.
    Throwable error = y.g.a(value);
    if(error != null) {
      error.printStackTrace();
    }

    return y.l.a;
  }
}
