/*
 * Sorts AdItems.Rwd entries by ascending priority; any other element type fails the cast.
 */
package app.ads

import kafeen.lib.ads.AdItems

class PriorityComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as AdItems.Rwd).priority, (o2 as AdItems.Rwd).priority)
    }
}
