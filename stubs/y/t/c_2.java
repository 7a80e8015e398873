// Stand-in name for kotlin.ranges.IntRange: a step-1 y.t.a (Java-only use; the real IntRange is final).
package y.t;

public final class c_2 extends a {
    public c_2(int first, int last) {
        super(first, last, 1);
    }
}
