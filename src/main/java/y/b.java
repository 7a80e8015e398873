/*
 * Represents a three-part version number whose parts must each lie in 0..255. The parts are packed
 * into one int, j, which drives ordering, equality and hashing. toString prints the parts joined
 * by dots.
 */
package y;

public final class b implements Comparable {
    public static final b n = new b(1, 4, 21);
    public final int k;
    public final int l;
    public final int m;
    public final int j;

    public b(int k, int l, int m) {
        this.k = k;
        this.l = l;
        this.m = m;
        byte inRange;
        if (0 > k || 255 < k || 0 > l || 255 < l || 0 > m || 255 < m) {
            inRange = 0;
        } else {
            inRange = 1;
        }

        if (inRange == 0) {
            String message = "Version components are out of range: " + k + "." + l + "." + m;
            throw new IllegalArgumentException(message.toString());
        } else {
            // Each part gets its own byte, so 1.4.21 packs to 65536 + 1024 + 21 = 66581.
            this.j = (k << 16) + (l << 8) + m;
        }
    }

    @Override
    public int compareTo(Object o) {
        b other = (b) o;
        y.q.c.h.e(other, "other");
        // Packed values stay below 2^24, so the subtraction cannot overflow and its sign gives the
        // order.
        return this.j - other.j;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof b)) {
            other = null;
        }

        b version = (b) other;
        if (version != null) {
            return this.j == version.j;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.j;
    }

    @Override
    public String toString() {
        return this.k + "." + this.l + "." + this.m;
    }
}
