// Stand-in for the GreedyGame SDK X ad SDK (not served): why initialization failed.
package com.greedygame.core.models;

public enum InitErrors {
    INVALID_APP_ID,
    INIT_FAILED
}
