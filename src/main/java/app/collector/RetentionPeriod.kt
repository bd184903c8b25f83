package app.collector

/**
 * How long collected calls are kept.
 */
enum class RetentionPeriod {
    ONE_HOUR, ONE_WEEK
}
