package h6.l;

import h6.e;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's map builders (kotlin.collections.MapsKt) under their shrunk names. */
public final class g_2 {
    private g_2() {
    }

    /** mapOf(pairs): the pairs in their order; a later pair with the same key replaces the earlier. */
    @SafeVarargs
    public static <K, V> Map<K, V> x(e<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (e<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
