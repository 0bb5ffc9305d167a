package com.dornetec.resplash.util.livedata

/**
 * A map whose getValue(key) builds the value with [initializer] on first use and keeps it.
 */
fun <K, V> lazyMap(initializer: (K) -> V): Map<K, V> {
    val map = mutableMapOf<K, V>()
    return map.withDefault { key -> map.getOrPut(key) { initializer(key) } }
}
