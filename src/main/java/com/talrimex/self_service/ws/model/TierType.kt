/*
 * Tier enum whose lookups return UNKNOWN rather than throwing.
 */
package com.talrimex.self_service.ws.model

enum class TierType {
    T1, T2, T3, T4, UNKNOWN;

    companion object {
        /**
         * Digit strings "1" to "4" map to T1 to T4, while null or "5" gives UNKNOWN.
         */
        fun fromNumber(number: String?): TierType {
            return when (number) {
                "1" -> T1
                "2" -> T2
                "3" -> T3
                "4" -> T4
                else -> UNKNOWN
            }
        }

        /**
         * Matches constant names, so "T2" gives T2 and "2" gives UNKNOWN.
         */
        fun getValue(value: String?): TierType {
            return values().find { it.name == value } ?: UNKNOWN
        }
    }
}
