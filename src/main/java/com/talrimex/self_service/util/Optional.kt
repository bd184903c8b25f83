/*
 * Immutable wrapper around a nullable value, created only through absent() or of(), where of(null)
 * equals absent(). get throws IllegalStateException when empty, while orNull and getOrDefault
 * avoid throwing. Equality and hash code follow the wrapped value, so two empty Optionals are
 * equal.
 */
package com.talrimex.self_service.util

class Optional<T> private constructor(data: T?) {
    private val data: T? = data
    val isAbsent: Boolean
        get() = data == null
    val isPresent: Boolean
        get() = data != null

    @Throws(IllegalStateException::class)
    fun get(): T {
        return data ?: throw IllegalStateException("Optional is not present")
    }

    val orNull: T?
        get() = data

    fun getOrDefault(default: T): T {
        return data ?: default
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Optional<*>) {
            other.data == data
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    companion object {
        @JvmStatic
        fun <T> absent(): Optional<T> {
            return Optional(null)
        }

        @JvmStatic
        fun <T> of(data: T?): Optional<T> {
            return Optional(data)
        }
    }
}
