/*
 * Declares a RuntimeException subclass built with a message.
 */
package y;

public final class k extends RuntimeException {
	public k(String msg) {
		super(msg);
	}
}
