// Stand-in for the GreedyGame SDK X ad SDK (not served): the listener for mediated ads' events that the ad provider hands to each unit's processing; nothing here calls a member of it.
package app.ads.sdk.mediation.listener;

public interface MediatedAdsEventListener {
}
