// Stand-in for the GreedyGame SDK X ad SDK (not served): the served ad's template settings; nothing reads them here.
package app.palette;

public final class AdConfig {
}
