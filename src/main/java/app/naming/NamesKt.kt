/*
 * Caches each class's JVM name, computing it from the Java class on a miss and storing it for
 * later lookups.
 */
package app.naming

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val fullNameCache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getFullName(): String {
    return fullNameCache[this] ?: resolveFullName()
}

private fun KClass<*>.resolveFullName() : String {
    return java.getName().apply {
        fullNameCache[this@resolveFullName] = this
    }
}
