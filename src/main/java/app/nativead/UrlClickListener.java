/*
 * Click handler that first runs the ad builder's optional onClickAction and then opens the stored
 * url in the ad's context through UrlHelper.
 */
package app.nativead;

import android.content.Context;
import android.view.View;

import app.debug.log.DebugLog;
import app.debug.log.UrlHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class UrlClickListener implements View.OnClickListener {

  public final String url;
  public final NativeAdBase2 adView;

  public UrlClickListener(@NotNull NativeAdBase2 adView, @NotNull String url) {
    this.adView = adView;
    this.url = url;
  }

  @Override
  public final void onClick(View view) {
    Function0<Unit> onClickAction = adView.builder.onClickAction;
    // Runs before the url is opened, so the action fires even when opening fails.
    if (onClickAction != null) onClickAction.invoke();

    Context context = adView.context;
    String link = url;

    try {
      UrlHelper.openUrl(context, link);
    } catch (Exception e) {
      DebugLog.logVerboseError("UrlHlpr", "[ERROR] Redirection failed ", e);
    }
  }
}
