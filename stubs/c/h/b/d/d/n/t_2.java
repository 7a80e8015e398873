// Stand-in name for com.google.android.gms.common.internal.Preconditions: hands each call on to the real class.
package c.h.b.d.d.n;

import com.google.android.gms.common.internal.Preconditions;

public final class t_2 {
    private t_2() {
    }

    public static void b(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static void c(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static String g(String string) {
        return Preconditions.checkNotEmpty(string);
    }
}
