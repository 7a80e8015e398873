// Stand-in for the Facebook Audience Network ad SDK (5.8.0 AAR served, not added): rewarded video events.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
