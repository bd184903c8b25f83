/*
 * Returns true as soon as any element of this list appears in other; empty lists give false.
 */
package com.talrimex.self_service.util

fun <T> List<T>.hasOneOrMoreMatch(other: List<T>): Boolean {
    for (element in this) {
        if (other.contains(element)) return true
    }
    return false
}
