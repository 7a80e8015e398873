/*
 * Receives GreedyGame SDK lifecycle events during initialisation and prints success or failure to
 * standard output. The failure cause is not printed, and destruction is ignored.
 */
package app.ads;

import com.greedygame.core.interfaces.GreedyGameAdsEventsListener;
import com.greedygame.core.models.InitErrors;

import y.q.c.h;

public final class GreedyGameSdkListener implements GreedyGameAdsEventsListener {
    @Override
    public void onDestroyed() {
    }

    @Override
    public void onInitSuccess() {
        System.out.println("GG SDX: SUCCESS");
    }

    @Override
    public void onInitFailed(InitErrors cause) {
        h.e(cause, "cause");
        System.out.println("GG SDX: FAILED");
    }
}
