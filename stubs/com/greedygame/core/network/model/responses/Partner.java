// Stand-in for the GreedyGame SDK X ad SDK (not served): the ad's partner, by name (j), fill type (k) and placement id (l).
package com.greedygame.core.network.model.responses;

import com.greedygame.core.mediation.FillType;

public final class Partner {
    public String j;
    public FillType k;
    public String l;
}
