/*
 * Wraps the first matching element in an Optional, which is absent when nothing matches.
 */
@file:JvmName("OptionalKt")

package com.talrimex.self_service.util

fun <T> Iterable<T>.firstOptional(predicate: (T) -> Boolean): Optional<T> {
    return Optional.of(firstOrNull(predicate))
}
