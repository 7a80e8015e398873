/*
 * Shared stateless action whose run does nothing; it is used as a success callback.
 */
package app.chat.ui;

public final class NoOpActionA implements u.c.z.a {
    public static final NoOpActionA INSTANCE = new NoOpActionA();

    @Override
    public final void run() {
    }
}
