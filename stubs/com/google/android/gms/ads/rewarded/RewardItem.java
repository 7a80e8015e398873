// Stand-in for the Google Mobile Ads (AdMob) ad SDK (19.0.1 AAR served, not added): the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
