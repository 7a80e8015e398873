/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package app.retry.listener;

public interface RequestListener {
}
