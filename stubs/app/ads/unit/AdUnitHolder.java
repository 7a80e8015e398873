// Stand-in for the GreedyGame SDK X ad SDK (not served): what renders an ad unit, holding its controller.
package app.ads.unit;

public final class AdUnitHolder {
    public final AdUnitController controller;

    public AdUnitHolder(AdUnitController controller) {
        this.controller = controller;
    }
}
