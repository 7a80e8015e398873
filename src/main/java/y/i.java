/*
 * Declares a ClassCastException subclass built with a message.
 */
package y;

public class i extends ClassCastException {
	public i(String msg) {
		super(msg);
	}
}
