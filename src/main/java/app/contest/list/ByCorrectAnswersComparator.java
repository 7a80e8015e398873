/*
 * Orders contest entries by correct-answer count, handing j the second entry's count before the
 * first's.
 */
package app.contest.list;

import app.contest.model.ContestUserCloud;

import java.util.Comparator;

public final class ByCorrectAnswersComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return u.c.b0.a.j(((ContestUserCloud) t2).getCorrectAnsCount(), ((ContestUserCloud) t).getCorrectAnsCount());
    }
}
