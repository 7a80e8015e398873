// Stand-in name for kotlin.random.Random: a real Random subclass; b_3 draws from the real Random.Default.
package y.s;

import kotlin.random.Random;

public abstract class c_2 extends Random {
    public static final a b_3 = new a();

    public int c(int until) {
        return nextInt(until);
    }

    public static final class a extends c_2 {
        @Override
        public int nextBits(int bitCount) {
            return Random.Default.nextBits(bitCount);
        }
    }
}
