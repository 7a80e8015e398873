// Stand-in for the GreedyGame SDK X ad SDK (not served): a native ad's assets: call to action (l), body (m), icon URL (n), image URL (o), headline (p), store (r) and the id of its ad.
package com.greedygame.core.models;

import java.util.ArrayList;
import java.util.List;

public final class NativeMediatedAsset {
    public String l;
    public String m;
    public String n;
    public String o;
    public String p;
    public String r;
    public String adId;

    /** Whether the asset holds anything to show. */
    public boolean isValid() {
        return p != null || o != null;
    }

    /** The URLs of the images to cache. */
    public List<String> a() {
        List<String> urls = new ArrayList<>();
        if (n != null) {
            urls.add(n);
        }
        if (o != null) {
            urls.add(o);
        }
        return urls;
    }
}
