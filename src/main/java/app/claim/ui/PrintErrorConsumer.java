/*
 * Consumer that casts each item to Throwable and prints its stack trace.
 */
package app.claim.ui;

import u.c.z.d;

public final class PrintErrorConsumer<T> implements d {
    public static final PrintErrorConsumer INSTANCE = new PrintErrorConsumer();

    @Override
    public void e(Object th) {
        ((Throwable) th).printStackTrace();
    }
}
