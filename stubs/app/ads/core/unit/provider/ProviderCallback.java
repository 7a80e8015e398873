// Stand-in for the GreedyGame SDK X ad SDK (not served): what a unit's init reports to; the ad store implements it.
package app.ads.core.unit.provider;

public interface ProviderCallback {
}
