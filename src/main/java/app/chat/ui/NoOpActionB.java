/*
 * A second shared action with an empty run, ignoring a completed send.
 */
package app.chat.ui;

public final class NoOpActionB implements u.c.z.a {
    public static final NoOpActionB INSTANCE = new NoOpActionB();

    @Override
    public final void run() {
    }
}
