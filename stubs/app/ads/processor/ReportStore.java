// Stand-in for the ad SDK's store of loaded ads (not served): keyed by unit id; nothing fills it while no ad server answers.
package app.ads.processor;

import java.util.concurrent.ConcurrentHashMap;

import ad.model.AdWrapper;

public final class ReportStore {
    public static final ReportStore Companion = null;
    public static final ReportStore instance = new ReportStore();
    public final ConcurrentHashMap<String, AdWrapper> items = new ConcurrentHashMap<>();
}
