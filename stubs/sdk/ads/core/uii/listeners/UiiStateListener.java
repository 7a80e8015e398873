// Stand-in for the GreedyGame SDK X ad SDK (not served): told when the ad's UII opens and closes.
package sdk.ads.core.uii.listeners;

public interface UiiStateListener {
    void onUiiOpen();

    void onUiiClose();
}
