/*
 * Holds a context, an enabled flag and a retention period, each with defaults except the context.
 */
package app.collector

import android.content.Context

class CollectorConfig @JvmOverloads constructor(
    context: Context,
    enabled: Boolean = true,
    retentionPeriod: RetentionPeriod = RetentionPeriod.ONE_WEEK,
)
