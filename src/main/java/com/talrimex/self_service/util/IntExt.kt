/*
 * Maps 0 to null and leaves every other Int unchanged, so 5 stays 5.
 */
package com.talrimex.self_service.util

fun Int.nullIfZero(): Int? {
    return if (this == 0) null else this
}
