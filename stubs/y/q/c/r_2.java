// Stand-in for kotlin.jvm.internal.Ref.FloatRef (the real class is final, field `element`): Java-only uses.
package y.q.c;

public final class r_2 {
    public float j;
}
