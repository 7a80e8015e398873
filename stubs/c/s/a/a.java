// Stand-in name for io.reactivex.exceptions.Exceptions (R8-merged): hands each call on to the real class.
package c.s.a;

import io.reactivex.exceptions.Exceptions;

public final class a {
    private a() {
    }

    public static void o(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
