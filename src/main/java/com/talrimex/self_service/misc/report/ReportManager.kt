/*
 * Gathers device metadata into a private NetworkReport at construction and submits issue reports
 * through a Retrofit API. sendReport wraps the enqueued Retrofit callback in suspendCoroutine, so
 * callers suspend until the request ends. Network and HTTP failures come back as a failure
 * ResultStatus rather than being thrown.
 */
package com.talrimex.self_service.misc.report

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.talrimex.self_service.R
import com.talrimex.self_service.util.formatDate
import com.talrimex.self_service.util.formatNetworkType
import com.talrimex.self_service.ws.TelenorReportIssueServiceApi
import com.talrimex.self_service.ws.model.base.ResultStatus
import com.talrimex.self_service.ws.model.report.NetworkReport
import com.talrimex.self_service.ws.model.report.NetworkReportContainer
import com.talrimex.self_service.ws.model.report.NetworkReportResponse
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportManager(val context: Context, private val api: TelenorReportIssueServiceApi) {

    private val networkReport = NetworkReport()

    /**
     * Runs once per instance, so reportInitiated records when the manager was created, not when a
     * report is sent.
     */
    init {
        setNetworkReportMetaData(context)
    }

    /**
     * Sets form fields
     *  -> device metadata
     */
    private fun setNetworkReportMetaData(context: Context) {
        // SDK_INT is the numeric API level, for example 30, not the release name.
        networkReport.deviceOSVersion = Build.VERSION.SDK_INT.toString()
        networkReport.deviceModel = Build.MODEL
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        networkReport.deviceCarrierName = telephonyManager.networkOperatorName
        // Reading networkType can need phone-state permission; without it the SecurityException is
        // only logged and deviceCellularType is left unset here.
        try {
            val networkType = telephonyManager.networkType
            networkReport.deviceCellularType = formatNetworkType(networkType)
        } catch (e: SecurityException) {
            Timber.e(e)
        }
        networkReport.reportInitiated = formatDate(Date())
    }

    suspend fun sendReport(report: NetworkReport): ResultStatus {
        return suspendCoroutine { continuation ->
            api.sendReport(NetworkReportContainer(networkReport = report)).enqueue(object :
                    Callback<NetworkReportResponse> {
                // Transport errors such as no connection or timeouts keep their Throwable in the
                // failure status.
                override fun onFailure(call: Call<NetworkReportResponse>, t: Throwable) {
                    Timber.tag("crashlytics_log").e(t)
                    continuation.resume(ResultStatus.failure(t))
                }

                override fun onResponse(
                        call: Call<NetworkReportResponse>,
                        response: Response<NetworkReportResponse>
                ) {
                    // Success needs a 2xx code and a non-null body; anything else maps to the
                    // generic error message, so server error details are not passed on.
                    if (response.isSuccessful && response.body() != null && response.errorBody() == null) {
                        continuation.resume(ResultStatus.success())
                    } else {
                        continuation.resume(ResultStatus.failure(context.getString(R.string.error_general_message)))
                    }
                }
            })
        }
    }
}
