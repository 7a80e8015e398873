// Stand-in for the GreedyGame SDK X ad SDK (not served): its shared AdMob helper, handed to the AdMob mediation loaders.
package app.ads.sdk.admob;

public final class AdmobHelper {
    public static final class Holder {
        public static final AdmobHelper instance = new AdmobHelper();
    }
}
