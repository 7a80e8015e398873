// Stand-in for the GreedyGame SDK X ad SDK (not served): the body of a unit's init (bid) request.
package com.greedygame.core.models;

public final class BidModel {
    public final String unitId;

    public BidModel(String unitId) {
        this.unitId = unitId;
    }
}
