// Stand-in for the GreedyGame SDK X ad SDK (not served): the template settings of a served ad, which the stand-in ad spec does not hold.
package app.ads.utils;

import app.palette.AdConfig;
import com.greedygame.core.network.model.responses.Ad;

public final class AdUtils {
    private AdUtils() {
    }

    public static AdConfig toAdConfig(Ad ad) {
        return new AdConfig();
    }
}
