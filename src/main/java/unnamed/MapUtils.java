package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Kotlin's map functions (kotlin.collections) as the decompiled Java calls them.
 */
public abstract class MapUtils {
    /** The initial HashMap capacity that holds expectedSize entries without a rehash. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The value for key; throws NoSuchElementException when the map has no such key. */
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** mapOf(pairs): a LinkedHashMap, so entries keep their order; a later key replaces an earlier one. */
    public static Map mapOf(HeaderPair... pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(mapCapacity(pairs.length));
        for (HeaderPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** toMap(pairs): the pairs' entries in order in a LinkedHashMap; a later key replaces an earlier one. */
    public static Map toMap(Iterable pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((HeaderPair) pair).first, ((HeaderPair) pair).second);
        }
        return map;
    }

    /** kotlinx's coroutineScope(block): runs block in a child scope and waits for its children. */
    public static Object runCoroutine(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Modifier.fillMaxWidth() under the name the settings cards call (a shrunk-name clash). */
    public static Modifier2 fillWidth(Modifier2 modifier) {
        return Sizing.fillMaxWidth(modifier, 1.0F);
    }
}
