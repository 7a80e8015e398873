/*
 * Click handler that, on each click, reads onClickAction from the ad's builder at that moment and
 * runs it; when none is set the click does nothing.
 */
package app.nativead;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class AdClickListener implements View.OnClickListener {

  public final NativeAdBase2 adView;

  public AdClickListener(@NotNull NativeAdBase2 adView) {

    this.adView = adView;
  }

  @Override
  public final void onClick(View view) {
    Function0<Unit> onClickAction = adView.builder.onClickAction;
    if (onClickAction != null) onClickAction.invoke();
  }
}
