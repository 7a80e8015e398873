// Stand-in for the GreedyGame SDK X ad SDK (not served): SDK initialization events.
package com.greedygame.core.interfaces;

import com.greedygame.core.models.InitErrors;

public interface GreedyGameAdsEventsListener {
    void onInitSuccess();

    void onInitFailed(InitErrors cause);

    void onDestroyed();
}
