/*
 * Orders by the given comparator and, only on a tie, passes both completion times to j in argument
 * order; two entries with 8 correct each are compared by time.
 */
package app.contest.list;

import app.contest.model.ContestUserCloud;

import java.util.Comparator;

public final class TieBreakComparator<T> implements Comparator<T> {
    public final Comparator fallback;

    public TieBreakComparator(Comparator comparator) {
        this.fallback = comparator;
    }

    @Override
    public final int compare(T t, T t2) {
        int compare = this.fallback.compare(t, t2);
        return compare == 0 ? u.c.b0.a.j(Long.valueOf(((ContestUserCloud) t).getCompletionTimeMillis()), Long.valueOf(((ContestUserCloud) t2).getCompletionTimeMillis())) : compare;
    }
}
