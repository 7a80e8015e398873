package app.identity;

import lib.assets.AssetManager;

/**
 * Holds the advertising ID stored under "advid", or "unknown" when none is stored.
 */
public final class AdvertisingId {

    public static final String advertisingId;

    static {
        AssetManager.Holder companion = AssetManager.Holder.Companion;
        String stored = AssetManager.Holder.instance.get("advid");
        // Read once at class initialization, so a value stored later is never seen here.
        advertisingId = stored == null ? "unknown" : stored;
    }
}
