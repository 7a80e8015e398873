// Stand-in for the GreedyGame SDK X ad SDK (not served): which mediation partners the publisher enabled for monetization; all are, unless turned off.
package com.greedygame.core;

public final class PartnerConfig {
    public boolean admobEnabled = true;
    public boolean mopubEnabled = true;
    public boolean facebookEnabled = true;
}
