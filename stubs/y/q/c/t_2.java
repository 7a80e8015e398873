// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (the real class is final, field `element`): Java-only uses.
package y.q.c;

public final class t_2<T> {
    public T j;
}
