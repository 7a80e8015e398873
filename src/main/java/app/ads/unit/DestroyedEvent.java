package app.ads.unit;

/**
 * What an ad unit publishes when the SDK is destroyed.
 */
public final class DestroyedEvent {
}
