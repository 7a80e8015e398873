// Stand-in name for the merged kotlin.collections facades (CollectionsKt, MapsKt, ArraysKt): hands each call on to the real class.
package y.m;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class c_2 {
    private c_2() {
    }

    public static <T> ArrayList<T> a(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> T b(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> List<T> f(T element) {
        return CollectionsKt.mutableListOf(element);
    }

    // y.f is the first commit's copy of kotlin.Pair.
    public static <K, V> Map<K, V> g(y.f<? extends K, ? extends V> pair) {
        // Unlike MapsKt.mapOf, which takes kotlin.Pair, this takes y.f and copies its j and k into
        // a new kotlin.Pair before the call.
        return MapsKt.mapOf(new Pair<K, V>(pair.j, pair.k));
    }

    public static <K, V> Map<K, V> g(y.f<? extends K, ? extends V>[] pairs) {
        Pair<K, V>[] real = new Pair[pairs.length];
        for (int n = 0; n < pairs.length; n++) {
            real[n] = new Pair<K, V>(pairs[n].j, pairs[n].k);
        }
        return MapsKt.mapOf(real);
    }

    public static <T> List<T> k(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> o(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> p(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> s(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
