// Stand-in for the GreedyGame SDK X ad SDK (not served): a banner/native ad view that never has an ad; loadAd reports NO_FILL.
package com.greedygame.core.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;

public class GGAdview extends FrameLayout {
    private String unitId;
    private int adsMaxHeight;

    public GGAdview(Context context) {
        super(context);
    }

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GGAdview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public int getAdsMaxHeight() {
        return adsMaxHeight;
    }

    public void setAdsMaxHeight(int adsMaxHeight) {
        this.adsMaxHeight = adsMaxHeight;
    }

    public void loadAd(AdLoadCallback callback) {
        AdRequestErrors cause = unitId == null || unitId.isEmpty() ? AdRequestErrors.EMPTY_UNIT_ID : AdRequestErrors.NO_FILL;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadFailed(cause));
        }
    }
}
