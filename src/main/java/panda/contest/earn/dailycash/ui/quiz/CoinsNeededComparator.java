package panda.contest.earn.dailycash.ui.quiz;

import app.data.model.GameCategory;

import java.util.Comparator;

import u.c.b0.a;

// Orders categories by the coins they need, highest first
public final class CoinsNeededComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Arguments are swapped to reverse the order, so a category needing 50 comes before one
        // needing 20.
        return a.j(((GameCategory) t2).getCoinsNeeded(), ((GameCategory) t).getCoinsNeeded());
    }
}
