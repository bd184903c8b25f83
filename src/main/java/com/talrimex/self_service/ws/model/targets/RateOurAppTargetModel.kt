/*
 * Holds one availability flag that Gson reads from the JSON field isRatingDialogAvailable.
 */
package com.talrimex.self_service.ws.model.targets

import com.google.gson.annotations.SerializedName

data class RateOurAppTargetModel(
    @SerializedName("isRatingDialogAvailable")
    val isAvailable: Boolean
)
