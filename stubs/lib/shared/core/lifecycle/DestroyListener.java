// Stand-in for the GreedyGame SDK X ad SDK (not served): told when the SDK is destroyed.
package lib.shared.core.lifecycle;

public interface DestroyListener {
    void onDestroy();
}
