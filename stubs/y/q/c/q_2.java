// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (the real class is final, field `element`): Java-only uses.
package y.q.c;

public final class q_2 {
    public boolean j;
}
