/*
 * Unbilled amount between two instants, with a flag marking a failed sync.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose
import org.threeten.bp.Instant

data class UnbilledBalance(

    val startDate: Instant,
    val endDate: Instant,

    @SerializedName("unbilledBalance")
    val value: Long
) {

    /**
     * Left out of JSON only by a Gson instance built to honour Expose.
     */
    @Expose(serialize = false, deserialize = false)
    var wasErrorDuringSynch: Boolean = false

    companion object {
        @JvmStatic
        val Empty = UnbilledBalance(Instant.now(), Instant.now(), 0L)

        /**
         * Same zero balance and load-time instants as Empty, but with the error flag set.
         */
        @JvmStatic
        val EmptyWasError = UnbilledBalance(Instant.now(), Instant.now(), 0L)
            .apply { wasErrorDuringSynch = true }
    }
}
