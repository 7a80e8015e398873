/*
 * Firebase messaging service whose onNewToken hands the refreshed token to h.e.
 */
package panda.app.base.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import y.q.c.h;

public final class MessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
  @Override
  public void onNewToken(String token) {
    h.e(token, "token");
  }
}
