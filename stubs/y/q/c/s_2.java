// Stand-in for kotlin.jvm.internal.Ref.IntRef (the real class is final, field `element`): Java-only uses.
package y.q.c;

public final class s_2 {
    public int j;
}
