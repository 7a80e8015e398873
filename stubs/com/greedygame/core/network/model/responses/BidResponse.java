// Stand-in for the GreedyGame SDK X ad SDK (not served): the ad server's answer to a unit's init (bid): its ads and whether they refresh manually.
package com.greedygame.core.network.model.responses;

import java.util.List;

public final class BidResponse {
    public List<Ad> ads;
    public boolean manual;
}
