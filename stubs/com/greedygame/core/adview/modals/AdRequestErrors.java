// Stand-in for the GreedyGame SDK X ad SDK (not served): why an ad request failed.
package com.greedygame.core.adview.modals;

public enum AdRequestErrors {
    NO_FILL,
    EMPTY_UNIT_ID,
    NO_INTERNET,
    SDK_NOT_INITIALIZED
}
