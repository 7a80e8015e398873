// Stand-in name for kotlin.ranges.IntProgression: a real IntProgression exposing first/last/step as j/k/l (Java-only use).
package y.t;

import kotlin.ranges.IntProgression;

public class a extends IntProgression {
    public final int j;
    public final int k;
    public final int l;

    public a(int first, int last, int step) {
        super(first, last, step);
        this.j = getFirst();
        this.k = getLast();
        this.l = getStep();
    }
}
