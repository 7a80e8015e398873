// Stand-in for the GreedyGame SDK X ad SDK (not served): prefetches the ads of each queued unit in turn. With no ad server there is nothing to fetch, so the queue is only drained.
package app.ads.processor;

import java.util.ArrayDeque;

import app.debug.log.DebugLog;
import sdk.ads.core.assets.AssetProcessor;

public final class PrefetchQueue {
    private final ArrayDeque<String> unitIds;

    public PrefetchQueue(ArrayDeque<String> unitIds, AssetProcessor assets) {
        this.unitIds = unitIds;
    }

    public void start() {
        while (!unitIds.isEmpty()) {
            DebugLog.logVerbose("PrefetchHelper", "Nothing to prefetch for " + unitIds.poll());
        }
    }
}
