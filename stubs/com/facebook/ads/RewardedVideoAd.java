// Stand-in for the Facebook Audience Network ad SDK (5.8.0 AAR served, not added): a rewarded video that never fills; loadAd reports NO_FILL through onError, show() returns false.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RewardedVideoAd implements Ad {
    private final Context context;
    private final String placementId;
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        RewardedVideoAdListener target = this.listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onError(this, AdError.NO_FILL));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
        this.listener = null;
    }
}
