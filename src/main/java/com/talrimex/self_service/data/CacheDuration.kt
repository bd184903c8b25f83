/*
 * Cache lifetimes in milliseconds; ONCE_A_DAY and ONCE_PER_SESSION both hold zero.
 */
package com.talrimex.self_service.data

enum class CacheDuration(val duration: Long) {
    ONCE_A_DAY(0), ONCE_PER_SESSION(0),
    ONE_MINUTE(60_000), TWO_MINUTES(2 * 60_000),
    FIVE_MINUTES(5 * 60_000), THIRTY_MINUTES(30 * 60_000)
}
