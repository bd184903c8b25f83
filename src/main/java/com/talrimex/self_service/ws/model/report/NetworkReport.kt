/*
 * Holds one network error report as mutable fields: device details, report timestamps, and where,
 * when and how the error happened.
 */
package com.talrimex.self_service.ws.model.report

data class NetworkReport(
    var deviceOSVersion: String = "n/a",
    var deviceModel: String = "n/a",
    var deviceCarrierName: String = "n/a",
    var deviceCellularType: String = "n/a",
    var timestamp: String = "n/a",
    var reportInitiated: String = "n/a",
    var reportFinished: String = "n/a",
    var reportSent: String = "n/a",
    var errorLatitude: Double = 0.0,
    var errorLongitude: Double = 0.0,
    var errorLocationType: String = "n/a",
    var errorDate: String? = "n/a",
    var errorService: String? = "n/a",
    var errorType: String? = "n/a",
    var errorSurroundings: String? = "n/a",
    var errorPhone: String? = "n/a",
    var contactPhone: String? = "n/a"
) {
    companion object {
        /**
         * NA equals the default of every String field, so comparing a field with it shows whether
         * it was ever set.
         */
        const val NA = "n/a"
    }
}
