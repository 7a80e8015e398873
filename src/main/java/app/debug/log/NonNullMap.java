/*
 * ConcurrentHashMap that answers false for a null key in containsKey and ignores put with a null
 * key or value, returning null, instead of throwing NullPointerException.
 */
package app.debug.log;

import java.util.concurrent.ConcurrentHashMap;

public final class NonNullMap<K,V> extends ConcurrentHashMap<K,V> {

    @Override
    public boolean containsKey(Object key) {
        return key != null && super.containsKey(key);
    }

    @Override
    public V put(K key, V value) {
        return key == null || value == null ? null : super.put(key, value);
    }

}
