/*
 * Enumerates instalment states, which Gson reads and writes as the digit strings given in each
 * constant's SerializedName.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

/**
 * Sorting is a rank separate from both wire code and declaration order: MOVED, code "6", ranks 2,
 * ahead of END at 3 and DUNNING at 4.
 */
enum class InstalmentStatus(val sorting: Int) {

    @SerializedName("0")
    INITIAL(0),

    @SerializedName("1")
    NORMAL(1),

    @SerializedName("2")
    DUNNING(4),

    @SerializedName("3")
    END(3),

    @SerializedName("4")
    CANCEL(5),

    @SerializedName("5")
    TERMINATE(6),

    @SerializedName("6")
    MOVED(2),

    @SerializedName("7")
    SWITCHED(7)
}
