// Stand-in for the GreedyGame SDK X ad SDK (not served): one served ad, with its session id (k), campaign id (j), partner (n), refresh interval (l), impression trackers (v), click activation (p), redirect URL (m), UII layout (r), native assets (s), template (q), ad id and auto-load flag.
package com.greedygame.core.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class Ad implements Parcelable {
    public static final Ad x = new Ad(null, null, null);
    public final String k;
    public final String j;
    public final String l;
    public Partner n;
    public List<String> v = new ArrayList<>();
    public boolean p;
    public String m;
    public UiiConfiguration r;
    public com.greedygame.core.models.NativeMediatedAsset s;
    public TemplateMeta q;
    public String adId;
    public boolean autoLoad;

    public Ad(String sessionId, String campaignId, String refreshMs) {
        this.k = sessionId;
        this.j = campaignId;
        this.l = refreshMs;
    }

    /** Fires the click trackers; this stand-in has none to reach. */
    public void a(boolean partnerClick, Long requestTime) {
    }

    /** Opens the click target; this stand-in has none. */
    public void b() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(k);
        parcel.writeString(j);
        parcel.writeString(l);
    }

    public static final Creator<Ad> CREATOR = new Creator<Ad>() {
        @Override
        public Ad createFromParcel(Parcel parcel) {
            return new Ad(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Ad[] newArray(int size) {
            return new Ad[size];
        }
    };
}
