package app.quiz.base;

import app.claim.ui.BaseInviteActivity;

import com.muddzdev.pixelshot.PixelShot;

import java.util.Objects;

import panda.contest.earn.dailycash.ui.quiz.QuizActivity;

/**
 * When onPixelShotSuccess receives the saved image path, it shares it with fixed text;
 * onPixelShotFailed does nothing.
 */
public final class ShareResultListener implements PixelShot.PixelShotListener {
  /**
   * Gives the callbacks a route to the fragment through parent.owner.fragment.
   */
  public final ShareImageLambda parent;

  @Override public void onPixelShotSuccess(String imageUrl) {
    ShareImageLambda var1 = parent;
    // The cast throws ClassCastException unless the hosting activity is a QuizActivity. A null
    // path throws NullPointerException before anything is shared.
    BaseInviteActivity activity = (QuizActivity) var1.owner.fragment.requireActivity();
    Objects.requireNonNull(imageUrl);
    activity.shareImage("I just played quiz on Panda Quiz App\uD83D\uDC3C \nCheck out my result "
            + "\nDownload Play and Earn\nHere is the download link of the app \n"
            + "\u2b07\ufe0f\u2b07\ufe0f\u2b07\ufe0f\u2b07\ufe0f\u2b07\ufe0f\u2b07\ufe0f", imageUrl, true);
  }

  /**
   * Capture failures are ignored: no message is shown and nothing is shared.
   */
  @Override public void onPixelShotFailed() {

  }

  public ShareResultListener(ShareImageLambda var1) {
    parent = var1;
  }
}
