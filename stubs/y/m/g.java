// Stand-in name for kotlin.collections.EmptySet: j holds the real empty set.
package y.m;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class g {
    public static final Set<Object> j = SetsKt.emptySet();

    private g() {
    }
}
