// Stand-in for the GreedyGame ad SDK's resource-load result (not served); nothing reads it.
package app.core.model;

public final class ResourceResult {
}
