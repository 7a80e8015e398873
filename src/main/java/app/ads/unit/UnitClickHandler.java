/*
 * Kotlin function reference bound to an ad unit controller that handles a click on the unit. It
 * reads the controller's current ad and does nothing beyond logging when no ad is held or the ad
 * is not marked clickable. For S2S partners it fires the click with the ad's click-activated flag.
 * It then decides whether to show the unit's UI without the flag set.
 */
package app.ads.unit;

import ad.model.AdWrapper;
import app.debug.log.DebugLog;

import com.greedygame.core.mediation.FillType;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class UnitClickHandler extends FunctionReference implements Function0 {

    @Override
    public Unit invoke() {
        // The bound receiver is the controller passed to the constructor.
        AdUnitController unit = (AdUnitController) this.receiver;
        AdWrapper currentAd = unit.getAdContainer();
        if (currentAd != null) {

            // Uses the container's autoLoad flag as the clickable check; when it is false, the
            // click is only logged.
            if (currentAd.autoLoad) {

                Ad ad = currentAd.ad;
                Partner partner = ad.n;
                FillType impressionType;
                if (partner != null) {
                    impressionType = partner.k;
                } else {
                    impressionType = null;
                }
                boolean isClickActivated = ad.p;

                // S2S case handled here
                if (impressionType == FillType.S2S) {
                    unit.fireClick(isClickActivated);
                }

                // Normal Cases
                if (impressionType == FillType.S2S && !isClickActivated || impressionType != FillType.S2S && !unit.getPendingImpression()) {
                    unit.showUii(false);
                }
            }

            else {
                DebugLog.logVerbose("AdUnitController", unit.unitConfig.m + " received click, but unit is not clickable");
            }
        }

        else {
            DebugLog.logVerbose("AdUnitController", "Got a unit click,but ad is null");
        }
        return Unit.INSTANCE;
    }

    public UnitClickHandler(AdUnitController unit) {
        // Arity 0 with the controller as the bound receiver.
        super(0, unit);
    }

    @Override
    public final String getName() {
        return "handleUnitClick";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AdUnitController.class);
    }

    @Override
    public final String getSignature() {
        return "handleUnitClick()V";
    }
}
