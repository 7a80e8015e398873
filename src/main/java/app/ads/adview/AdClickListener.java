/*
 * Decides what a click on the ad view does and logs why when it does nothing. It rejects the click
 * if there is no current ad, if the current ad is not shown while click mode is AUTO, or if the ad
 * holder's wrapper has autoLoad false. Otherwise it reads the fill type, template version and S2S
 * flag from the unit controller, and acts only for template "v1". A non-S2S ad fires the click and
 * the UI through the controller. An S2S ad also opens its redirect URL in AdBrowser, and logs
 * instead when that URL is empty or null.
 */
package app.ads.adview;

import android.util.Log;
import android.view.View;

import com.greedygame.core.adview.GGAdViewImpl;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.mediation.FillType;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;
import com.greedygame.core.network.model.responses.TemplateMeta;

import lib.shared.common.observable.Observable;
import app.debug.log.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import sdk.ads.engine.browser.AdBrowser;
import app.ads.unit.AdUnitController;
import ad.model.AdWrapper;

public final class AdClickListener implements View.OnClickListener {
  public final GGAdview adView;

  @Override
  public final void onClick(View it) {
    int companionId = GGAdview.companionId;
    Log.d("GGAdView", "View Clicked for Unit " + adView.unitConfig.m);
    GGAdViewImpl viewImpl = (GGAdViewImpl) adView.adViewImpl;
    String message;
    if (viewImpl.getCurrentAd() == null) {
      message = "Current Ad is null. Rejecting click event";
    } else {
      AdWrapper wrapper = viewImpl.getCurrentAd();
      // A wrapper that is not yet shown is rejected only in AUTO click mode; in any other mode the
      // click goes on.
      if (wrapper != null && !wrapper.shown && viewImpl.getClickMode() == ClickMode.AUTO) {
        message = "Current Ad is not valid. Rejecting click event";
      } else {
        AdUnitController unitController = viewImpl.adUnitController;
        Observable adHolder;
        AdWrapper wrapper2;
        // The message treats a holder value with autoLoad false as "not clickable"; a null
        // controller, holder or value lets the click through.
        if (unitController != null
            && (adHolder = unitController.getAdContainerHolder()) != null
            && (wrapper2 = (AdWrapper) adHolder.getValue()) != null
            && !wrapper2.autoLoad) {
          message = viewImpl.unitConfig.m + " received click, but unit is not clickable";
        } else {
          FillType fillType = null;
          Observable adHolder2;
          AdWrapper wrapper3;
          Ad ad;
          Partner partner;
          // The fill type comes from the holder's value, while the template version and S2S flag
          // below come from getAdContainer(). Any null link in a chain just leaves that value
          // null.
          if (unitController != null
              && (adHolder2 = unitController.getAdContainerHolder()) != null
              && (wrapper3 = (AdWrapper) adHolder2.getValue()) != null
              && (ad = wrapper3.ad) != null
              && (partner = ad.n) != null) {
            fillType = partner.k;
          }

          String templateVersion = null;
          AdWrapper wrapper4;
          Ad ad2;
          TemplateMeta templateMeta;
          if (unitController != null
              && (wrapper4 = unitController.getAdContainer()) != null
              && (ad2 = wrapper4.ad) != null
              && (templateMeta = ad2.q) != null) {
            templateVersion = templateMeta.getVersion();
          }

          Boolean s2sFlag = null;
          AdUnitController unitController2 = viewImpl.adUnitController;
          AdWrapper wrapper5;
          Ad ad3;
          if (unitController2 != null
              && (wrapper5 = unitController2.getAdContainer()) != null
              && (ad3 = wrapper5.ad) != null) {
            s2sFlag = ad3.p;
          }

          // Any template other than "v1", including a null version, ends the click here with no
          // log message.
          if (!Intrinsics.areEqual(templateVersion, "v1")) {
            return;
          }

          // Both conditions must hold for the redirect path. For example, an S2S fill with a null
          // flag is not Boolean.TRUE, so it takes this branch with fireClick(false).
          if (fillType != FillType.S2S || !Intrinsics.areEqual(s2sFlag, Boolean.TRUE)) {
            // The controller is read again from viewImpl before each call rather than reusing the
            // local.
            unitController = viewImpl.adUnitController;
            if (unitController != null) {
              unitController.fireClick(false);
            }
            unitController = viewImpl.adUnitController;
            if (unitController != null) {
              unitController.showUii(false);
            }
            return;
          }

          unitController = viewImpl.adUnitController;
          if (unitController != null) {
            unitController.fireClick(true);
          }

          unitController = viewImpl.adUnitController;
          AdWrapper wrapper6;
          Ad ad4;
          String url;
          if (unitController != null
              && (wrapper6 = unitController.getAdContainer()) != null
              && (ad4 = wrapper6.ad) != null
              && (url = ad4.m) != null) {
            // A non-empty URL opens the browser and returns, so the log line below is skipped. An
            // empty URL falls through to a message naming the current ad's k value, which prints
            // as "null" if absent.
            if (url.length() > 0) {
              AdBrowser.open(viewImpl.context, url);
              return;
            }
            String adId = null;
            AdWrapper current = viewImpl.getCurrentAd();
            if (current != null) {
              Ad currentAd = current.ad;
              if (currentAd != null) {
                adId = currentAd.k;
              }
            }
            message = "For " + adId + " the redirect url is empty";
          } else {
            String adId = null;
            AdWrapper current = viewImpl.getCurrentAd();
            if (current != null) {
              Ad currentAd = current.ad;
              if (currentAd != null) {
                adId = currentAd.k;
              }
            }
            message = "For " + adId + " the redirect url is null";
          }
        }
      }
    }

    // Reached only by the rejection branches and the missing-URL cases; every successful path
    // returns earlier.
    DebugLog.logVerbose("GGAdViewImpl", message);
  }

  public AdClickListener(GGAdview aView) {
    this.adView = aView;
  }
}
