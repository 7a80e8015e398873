/*
 * Packages a set of unit ids and an asset processor as a deferred action: when invoked, it queues
 * the ids and starts a PrefetchQueue over them.
 */
package app.ads.processor;

import com.google.android.gms.common.internal.Preconditions;

import app.debug.log.DebugLog;
import sdk.ads.core.assets.AssetProcessor;

import java.util.ArrayDeque;
import java.util.Set;

import y.l;
import y.q.c.h;
import y.q.c.i;

public final class PrefetchTask extends i implements y.q.b.a<l> {
    public final AssetProcessor cache;
    public final Set unitIds;

    @Override // y.q.b.a
    public Object a() {
        AssetProcessor assetManager = this.cache;
        Set<String> set = this.unitIds;
        h.f(set, "unitIds");
        // An empty set fails here with IllegalStateException, before any queue is built or logged.
        Preconditions.checkState(!set.isEmpty(), "Unit ids cannot be empty");
        // The deque is a copy, so later changes to the caller's set do not affect the queue.
        ArrayDeque arrayDeque = new ArrayDeque(set);
        DebugLog.logVerbose("PrefetchHelper", "Ads in Queue " + y.m.c_2.o(arrayDeque));
        new PrefetchQueue(arrayDeque, assetManager).start();
        return l.a;
    }

    public PrefetchTask(AssetProcessor assetManager, Set<String> set) {
        super(0);
        this.cache = assetManager;
        this.unitIds = set;
    }
}
